package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/** Stand-in for gongwen's MarqueeView (not served by any registry here): a ViewFlipper over the factory's views. */
public class MarqueeView<T extends View, E> extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        removeAllViews();
        for (T view : factory.getMarqueeViews()) {
            addView(view);
        }
    }
}
