/*
 * Connects ToBePaidListActivity's fields to views in the source layout by id, and sends clicks on
 * the close view to its onClick through a debouncing listener. findRequiredViewAsType fails if a
 * view is missing or has another type. unbind undoes this once: it nulls the fields and clears the
 * listener, and a second call throws IllegalStateException because target is already null.
 */
package com.m.jiyun.activity.tobepaid;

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

public class ToBePaidListActivity_ViewBinding implements Unbinder {
  private ToBePaidListActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View closeView;

  public ToBePaidListActivity_ViewBinding(ToBePaidListActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.unOrder = Utils.findRequiredViewAsType(source, R.id.un_order, "field 'unOrder'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before target is nulled, so the fields can still be cleared after the
    // guard.
    ToBePaidListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.recyclerView = null;
    target.unOrder = null;
    target.smartRefreshLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
