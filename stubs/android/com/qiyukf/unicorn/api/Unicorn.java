package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Qiyu customer-service SDK (not served by any registry here), acting as the SDK does when it is
 * not initialised: no chat opens, no unread count arrives, no user info is set and there is no last message.
 * openServiceActivity records its source in openedServices, and the unread listeners added and not removed stay
 * in unreadListeners, for tests.
 */
public class Unicorn {
    public static final List<ConsultSource> openedServices = new ArrayList<>();
    public static final List<UnreadCountChangeListener> unreadListeners = new ArrayList<>();

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (add) unreadListeners.add(listener);
        else unreadListeners.remove(listener);
    }

    /**
     * Context and title are ignored; only the source is kept.
     */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        openedServices.add(source);
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return false;
    }

    public static IMMessage queryLastMessage() {
        return null;
    }
}
