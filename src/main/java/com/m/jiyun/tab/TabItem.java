/*
 * Package-private holder read by TabPagerAdapter and TabPagerLayout; each field stays null until
 * it is set.
 */
package com.m.jiyun.tab;

import androidx.fragment.app.Fragment;

/**
 * One page: its fragment class, title and tab view. Made by TabBuilder.
 */
public class TabItem {
    Class<? extends Fragment> fragment;
    String title;
    TabPagerViewHolder tab;
}
