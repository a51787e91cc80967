/*
 * Fills NotifyActivity's action bar, title and four switch fields from its layout and sends clicks
 * on the close button to its onClick; unbind reverses this once.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  private View closeView;

  public NotifyActivity_ViewBinding(final NotifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type, so layout and field types must match.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newSw = Utils.findRequiredViewAsType(source, R.id.new_sw, "field 'newSw'", Switch.class);
    target.kdSw = Utils.findRequiredViewAsType(source, R.id.kd_sw, "field 'kdSw'", Switch.class);
    target.zqSw = Utils.findRequiredViewAsType(source, R.id.zq_sw, "field 'zqSw'", Switch.class);
    target.msgSw = Utils.findRequiredViewAsType(source, R.id.msg_sw, "field 'msgSw'", Switch.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    // Debounced, so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NotifyActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.newSw = null;
    target.kdSw = null;
    target.zqSw = null;
    target.msgSw = null;

    // Removing the listener drops the link from the close view back to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
