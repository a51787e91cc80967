package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the android-zxingLibrary's ViewfinderView (not served by any registry here): a plain view for scan layouts. */
public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
