/*
 * Sends each touch first to SpanClickMovement and falls back to the normal check box handling only
 * when that movement declines the event.
 */
package com.m.jiyun.weight;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box whose label may hold links: with SpanClickMovement set, a tap on a link opens it and
 * leaves the box as it is; a tap anywhere else toggles the box.
 */
public class MyCheckBox extends AppCompatCheckBox {

    public MyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming ACTION_DOWN on a link keeps super from starting the press that would toggle
        // the box; any other movement method is not consulted here.
        if (getMovementMethod() instanceof SpanClickMovement && getText() instanceof Spannable
                && getMovementMethod().onTouchEvent(this, (Spannable) getText(), event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Takes only the touches that land on a ClickableSpan, and clicks it when the finger lifts.
     */
    public static class SpanClickMovement extends BaseMovementMethod {

        /**
         * One shared instance is enough because onTouchEvent keeps no state between calls.
         */
        private static SpanClickMovement instance;

        public static MovementMethod getInstance() {
            if (instance == null) {
                instance = new SpanClickMovement();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            Layout layout = widget.getLayout();
            // Only down and up are claimed; any other action, or a view that has not been laid out
            // yet, goes to the check box.
            if ((action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) || layout == null) {
                return false;
            }
            // Converts the touch to text-layout coordinates: a tap at x 50 with total left padding
            // 40 and no scroll becomes 10.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            // Without this check, a tap past the end of a line would map to the nearest offset and
            // could hit a link that ends there.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                return false;
            }
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                // The link fires only when the finger lifts; if several spans cover the offset,
                // the first one returned wins.
                links[0].onClick(widget);
            }
            return true;
        }
    }
}
