/*
 * Wires CargoStatusActivity's fields to the views in the layout and forwards close, courier and
 * claim clicks to its onClick, then undoes it all in unbind. All views are required, so a layout
 * without one fails in the constructor.
 */
package com.m.jiyun.activity.stateofgoods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

/**
 * Binds CargoStatusActivity's views and routes close, courier and claim to its onClick.
 */
public class CargoStatusActivity_ViewBinding implements Unbinder {
  private CargoStatusActivity target;

  private View viewClose;
  private View viewCourier;
  private View viewClaim;

  public CargoStatusActivity_ViewBinding(final CargoStatusActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // courier is both a field and a click target, so the view is looked up once, then cast for the
    // field and reused below for the listener.
    viewCourier = Utils.findRequiredView(source, R.id.courier, "field 'courier' and method 'onClick'");
    target.courier = Utils.castView(viewCourier, R.id.courier, "field 'courier'", TextView.class);
    target.trackNum = Utils.findRequiredViewAsType(source, R.id.tracknum, "field 'trackNum'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    viewClose = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    // Each listener ignores a tap that follows another too closely, so one quick double tap cannot
    // send two claims.
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewCourier.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewClaim = Utils.findRequiredView(source, R.id.claim, "method 'onClick'");
    viewClaim.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CargoStatusActivity target = this.target;
    // A second unbind throws; otherwise fields and listeners are cleared so the views no longer
    // hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.courier = null;
    target.trackNum = null;
    target.content = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCourier.setOnClickListener(null);
    viewCourier = null;
    viewClaim.setOnClickListener(null);
    viewClaim = null;
  }
}
