package cn.jiguang.api.utils;

import android.content.Context;

/** Stand-in for JCore's collection consent (not served by any registry here): there is no SDK collecting data. */
public class JCollectionAuth {

    /**
     * JCore keeps this consent flag; here it is dropped.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
