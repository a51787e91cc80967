/*
 * Fluent builder that fills one TabItem and returns it from build.
 */
package com.m.jiyun.tab;

import androidx.fragment.app.Fragment;

public class TabBuilder {

    /**
     * One item per builder, and build returns this same object, so using the builder after build
     * changes the item it already returned.
     */
    private TabItem item = new TabItem();

    public static TabBuilder create() {
        return new TabBuilder();
    }

    public TabBuilder setFragment(Class<? extends Fragment> fragment) {
        item.fragment = fragment;
        return this;
    }

    public TabBuilder setTitle(String title) {
        item.title = title;
        return this;
    }

    public TabBuilder setTab(TabPagerViewHolder tab) {
        item.tab = tab;
        return this;
    }

    public TabItem build() {
        return item;
    }
}
