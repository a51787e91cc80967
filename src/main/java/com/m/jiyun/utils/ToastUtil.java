/*
 * Three public entry points share one private show; showShortToast and show(String) behave the
 * same.
 */
package com.m.jiyun.utils;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts on the application context. Call on the UI thread. An empty text shows nothing.
 */
public class ToastUtil {

    public static void showShortToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void show(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(String text, int duration) {
        // Null or empty text is skipped before any Toast is built.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(CommonUtil.getAppContext(), text, duration).show();
        }
    }
}
