package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.m.jiyun.R;

/**
 * Binds actionBar, title and the map view, and routes close taps to onClick.
 */
public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;
    private View closeView;

    public MapActivity_ViewBinding(final MapActivity mapActivity, View view) {
        this.target = mapActivity;
        mapActivity.actionBar = Utils.findRequiredViewAsType(view, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        mapActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        // Throws if R.id.map is absent or is not a MapView. MapActivity forwards every lifecycle
        // call to this field.
        mapActivity.mapView = Utils.findRequiredViewAsType(view, R.id.map, "field 'mapView'", MapView.class);
        View close = Utils.findRequiredView(view, R.id.close, "method 'onClick'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                mapActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity mapActivity = this.target;
        if (mapActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        mapActivity.actionBar = null;
        mapActivity.title = null;
        mapActivity.mapView = null;
        // Detaching the listener drops the view's reference to the activity.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
