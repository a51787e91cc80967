package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for the JPush client (not served by any registry here): there is no push service, so nothing is bound. */
public class JPushInterface {

    /**
     * JPush reports the alias result later, tagged with this sequence, to the app's receiver; here
     * none ever arrives.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }
}
