package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for weidongjian's LoopView (not served by any registry here): a wheel list whose centre row is the
 * selected item; a vertical drag moves it by whole rows, a tap selects the tapped row.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private List<String> items = new ArrayList<>();
    private int selectedItem;
    private float downY;
    private float offset;
    private OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        setCurrentPosition(0);
    }

    public void setCurrentPosition(int position) {
        selectedItem = position;
        offset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selectedItem) * itemHeight + offset;
            if (y > -itemHeight && y < getHeight() + itemHeight) {
                paint.setColor(i == selectedItem ? Color.BLACK : Color.GRAY);
                canvas.drawText(items.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float shift = Math.abs(offset) < itemHeight / 4 ? getHeight() / 2f - event.getY() : offset;
                select(selectedItem - Math.round(shift / itemHeight));
                return true;
            case MotionEvent.ACTION_CANCEL:
                setCurrentPosition(selectedItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Indexes past either end clamp to the first or last row, so this wheel never wraps around,
     * unlike the library's LoopView, which loops by default.
     */
    private void select(int index) {
        setCurrentPosition(Math.max(0, Math.min(items.size() - 1, index)));
        if (listener != null) {
            listener.onItemSelected(selectedItem);
        }
    }
}
