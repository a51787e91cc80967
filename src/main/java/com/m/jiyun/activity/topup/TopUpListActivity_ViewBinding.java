/*
 * Binds the top-up list activity's views from a source view. Four required views are looked up by
 * id and cast into the activity's fields. The close view gets a debounced click listener that
 * forwards to the activity's onClick. unbind nulls those fields and removes the listener, so it is
 * meant to run once after construction; a second call throws.
 */
package com.m.jiyun.activity.topup;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopUpListActivity_ViewBinding implements Unbinder {
  private TopUpListActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the close view.
   */
  private View closeView;

  public TopUpListActivity_ViewBinding(final TopUpListActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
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
    TopUpListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before it touches
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
