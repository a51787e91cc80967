/*
 * Static helpers that each read a system service, a resource or package data through a Context;
 * one gets the application context by reflection when no Context is passed in.
 */
package com.m.jiyun.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtil {

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a null label, and only the text is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static int getScreenWidth(Context context) {
        // Pixel width from the current display metrics, which changes with rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        // Flag 0 requests no extra package details, and the checked exception still has to be
        // handled by callers.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /**
     * The application context for helpers called without one (nothing initialises them).
     */
    static Context getAppContext() {
        try {
            // invoke(null) works because currentApplication is static; any failure to look it up
            // or call it is rethrown as an unchecked exception.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
