/*
 * Connects a TheTutorialActivity to its layout. The constructor fills the activity's four view
 * fields by id and sends taps on the close view to its onClick. unbind clears those fields and the
 * listener, and it fails if called a second time. Every lookup is required, so a layout that lacks
 * any of these ids, or gives one the wrong type, fails at binding time.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TheTutorialActivity_ViewBinding implements Unbinder {
  private TheTutorialActivity target;

  /**
   * Held only so unbind can take the listener off the close view.
   */
  private View view12;

  public TheTutorialActivity_ViewBinding(final TheTutorialActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view12 = view;
    // The listener is debounced, so a quick second tap on close is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TheTutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    view12.setOnClickListener(null);
    view12 = null;
  }
}
