package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for gongwen's MarqueeFactory (not served by any registry here): one view per data item. */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> marqueeViews = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    /**
     * Unlike the library, this does not refresh a MarqueeView the factory was already set on.
     */
    public void setData(List<E> data) {
        marqueeViews.clear();
        for (E item : data) {
            marqueeViews.add(generateMarqueeItemView(item));
        }
    }

    public List<T> getMarqueeViews() {
        return marqueeViews;
    }
}
