/*
 * Message tab view whose badge text follows an unread count.
 */
package com.m.jiyun.tab;

import android.view.View;

import com.m.jiyun.R;

/**
 * The message tab: its title with an unread count badge, hidden at 0.
 */
public class BadgeTab extends TabPagerViewHolder {

    public BadgeTab(TabPagerLayout parent) {
        super(parent);
        icon.setImageResource(R.drawable.tab_message);
    }

    /**
     * Example: 3 shows the badge with the text 3, while 0 or a negative count hides it, though the
     * text is still set.
     */
    public void setUnreadCount(int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
