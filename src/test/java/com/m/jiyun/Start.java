/*
 * Runs the app as a program rather than as a check. It starts the stub server, launches the
 * activity the package manager reports as launcher, and gives server replies two seconds of looper
 * time. It then prints the launcher's visible texts and those of any dialog still showing. print()
 * walks the view tree depth first and prunes hidden branches.
 */
package com.m.jiyun;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as its host (Robolectric) runs it; not a test of the suite (see README): the
 * stubs/ server, then the manifest's launcher activity pointed at it; prints the first screen's
 * visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("server " + TestServer.start());
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the started class follows
        // the manifest.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // 100 rounds of idle plus a 20 ms sleep give about 2 s, during which posted replies get
        // handled.
        for (int i = 0; i < 100; i++) { // 2 s for the server's replies
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println(launch.getComponent().getShortClassName() + ":");
        print(activity.getWindow().getDecorView());
        // Only the latest dialog is printed, and only while it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /** Texts of the views on screen (not hidden, not on the pager's other pages). */
    private static void print(View view) {
        // A view that is not visible or has no on-screen area ends the walk there, so its children
        // are skipped too.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println("  " + ((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
