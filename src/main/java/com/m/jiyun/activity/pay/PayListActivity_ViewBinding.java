/*
 * Binds PayListActivity's five view fields by id and routes clicks on close to target.onClick
 * through a debouncing listener. unbind() may run only once: it clears the fields, removes the
 * close listener and drops the target, and a second call throws IllegalStateException.
 */
package com.m.jiyun.activity.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PayListActivity_ViewBinding implements Unbinder {
  private PayListActivity target;

  /**
   * Holds the close view only so unbind() can detach its listener.
   */
  private View viewClose;

  public PayListActivity_ViewBinding(final PayListActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.unOrder = Utils.findRequiredViewAsType(source, R.id.un_order, "field 'unOrder'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field's type must match: a missing smartRefresh id, or a view there that is not a
    // SmartRefreshLayout, makes the bind throw.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.unOrder = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
