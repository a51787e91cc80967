/*
 * Inflates the shared tab layout and gives subclasses its three parts, which they use to set the
 * icon and drive the badge.
 */
package com.m.jiyun.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.m.jiyun.R;

/**
 * The view of one tab (icon, title, badge), the common type of DrawableTab and BadgeTab. Each page
 * fragment gets its tab through BaseFragment.bindTab. The selected tab is the selected view.
 */
public abstract class TabPagerViewHolder {

    /**
     * Public and final because the strip adds it to itself and sets its click listener.
     */
    public final View itemView;
    protected ImageView icon;
    protected TextView title;
    protected TextView badge;

    protected TabPagerViewHolder(TabPagerLayout parent) {
        // Inflated with the strip as parent for its layout params but not attached, because
        // TabPagerLayout adds itemView itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_item, parent, false);
        icon = itemView.findViewById(R.id.tab_icon);
        title = itemView.findViewById(R.id.tab_title);
        badge = itemView.findViewById(R.id.tab_badge);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
