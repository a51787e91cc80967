package com.qiyukf.unicorn.api;

/** Stand-in for Qiyu's unread count listener (not served by any registry here). */
public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
