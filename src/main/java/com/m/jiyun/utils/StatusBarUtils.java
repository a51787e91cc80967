/*
 * Every public method ends in ImmersionBar.setTitleBar on the given view, through initActionBar,
 * so changing that one method changes all the aliases at once.
 */
package com.m.jiyun.utils;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * BaseActivity draws the content under a transparent status bar; this makes the action bar taller
 * and pads its top by the status bar height. One operation under the names the screens use.
 */
public class StatusBarUtils {

    public static void initActionBar(Activity activity, View actionBar) {
        ImmersionBar.setTitleBar(activity, actionBar);
    }

    /**
     * Each alias takes the same two arguments and adds nothing, so any caller can switch to
     * calling initActionBar directly.
     */
    public static void setTitleBar(Activity activity, View actionBar) { initActionBar(activity, actionBar); }

    public static void fitActionBar(Activity activity, View actionBar) { initActionBar(activity, actionBar); }

    public static void setupStatusBar(Activity activity, View actionBar) { initActionBar(activity, actionBar); }

    public static void fitStatusBar(Activity activity, View actionBar) { initActionBar(activity, actionBar); }

    public static void setStatusBarColor(Activity activity, View actionBar) { initActionBar(activity, actionBar); }

    public static void adjustForStatusBar(Activity activity, View actionBar) { initActionBar(activity, actionBar); }

    public static void applyActionBar(Activity activity, View actionBar) { initActionBar(activity, actionBar); }
}
