package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for gongwen's SimpleMarqueeView (not served by any registry here): flips through texts. */
public class SimpleMarqueeView<E extends CharSequence> extends MarqueeView<TextView, E> {

    public SimpleMarqueeView(Context context) {
        super(context);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
