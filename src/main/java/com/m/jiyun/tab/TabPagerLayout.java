/*
 * Builds the strip from the adapter's TabItems and keeps its selection in step with the pager in
 * both directions.
 */
package com.m.jiyun.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The tab strip. Shows the tabs of the ViewPager's TabPagerAdapter in a row, marks the current one
 * selected and switches pages on a tap.
 */
public class TabPagerLayout extends LinearLayout {

    public TabPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        // Reads tabs directly, so the adapter must be a TabPagerAdapter whose setTabs has already
        // run; an empty list gives an empty strip.
        List<TabItem> tabs = ((TabPagerAdapter) viewPager.getAdapter()).tabs;
        // Clears earlier tab views so that a repeated call does not add them twice.
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TabPagerViewHolder tab = tabs.get(i).tab;
            tab.setTitle(tabs.get(i).title);
            tab.itemView.setOnClickListener(v -> viewPager.setCurrentItem(position, false));
            addView(tab.itemView);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the starting page right away, because no page-change event fires for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child order is the tab order, so child index i is page i.
            getChildAt(i).setSelected(i == position);
        }
    }
}
