/*
 * Connects SelfServerActivity's bound fields to views found in the source view and routes clicks
 * on four views to its onClick, then undoes all of it in unbind. The lookups take an id plus a
 * description that names the field or method when a view is missing or has the wrong type. Click
 * listeners are DebouncingOnClickListener instances, which drop rapid repeated clicks.
 */
package com.m.jiyun.activity.cargoconsolidation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelfServerActivity_ViewBinding implements Unbinder {
  private SelfServerActivity target;

  /**
   * Kept, like the three fields below, so unbind can detach its listener.
   */
  private View ziqudianView;

  private View areaView;

  private View closeView;

  private View searchView;

  public SelfServerActivity_ViewBinding(final SelfServerActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ziqudian is both a field and a click target, so one lookup fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.ziqudian, "field 'ziqudian' and method 'onClick'");
    target.ziqudian = Utils.castView(view, R.id.ziqudian, "field 'ziqudian'", TextView.class);
    ziqudianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onClick'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // close and search are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelfServerActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.recyclerView = null;
    target.ziqudian = null;
    target.area = null;
    target.content = null;
    target.smartRefreshLayout = null;

    // Detaching listeners stops clicks from reaching an activity whose fields are now null.
    ziqudianView.setOnClickListener(null);
    ziqudianView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
