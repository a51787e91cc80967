/*
 * Tab view whose only addition to the shared holder is an icon resource supplied by the caller.
 */
package com.m.jiyun.tab;

import androidx.annotation.DrawableRes;

/**
 * A tab with a state-list icon (selected / not selected) above its title.
 */
public class DrawableTab extends TabPagerViewHolder {

    public DrawableTab(TabPagerLayout parent, @DrawableRes int selector) {
        super(parent);
        icon.setImageResource(selector);
    }
}
