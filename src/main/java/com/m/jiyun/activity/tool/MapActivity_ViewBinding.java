/*
 * Binds MapActivity's title bar, title text and MapView into its fields, and sends debounced
 * clicks on the close view to the activity's onClick. unbind clears them once and detaches the
 * listener.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.m.jiyun.R;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;
    private View closeView;

    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The view under this ID must be an AMap MapView; any other class makes the bind fail.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        View close = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind throws here, because target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.actionBar = null;
        target.title = null;
        target.mapView = null;
        // Removing the listener stops the close view from holding the activity after unbinding.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
