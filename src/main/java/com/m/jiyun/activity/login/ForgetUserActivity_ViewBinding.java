/*
 * Binds ForgetUserActivity's views: actionBar, title and phone are looked up as required views,
 * and close and send_code route clicks to the activity's onClick. unbind clears these and throws
 * if it is called a second time.
 */
package com.m.jiyun.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.m.jiyun.weight.TextEditTextView;

public class ForgetUserActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is the guard against a repeat call.
   */
  private ForgetUserActivity target;

  private View viewClose;

  private View viewSendCode;

  public ForgetUserActivity_ViewBinding(final ForgetUserActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextEditTextView.class);
    // close and send_code are click-only bindings; the activity keeps no fields for them.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_code, "method 'onClick'");
    viewSendCode = view;
    // Debounced, so a quick double tap sends only one username request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetUserActivity target = this.target;
    // Guards against unbinding twice; the fields and listeners are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.phone = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
