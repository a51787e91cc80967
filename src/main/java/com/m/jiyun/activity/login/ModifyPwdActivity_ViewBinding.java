/*
 * Binds ModifyPwdActivity's views. Five fields are looked up by id and cast to their declared
 * types, and the close and modifyPwd buttons both forward to the activity's onClick. unbind
 * reverses this once, nulling the fields and detaching the listeners it kept references to.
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

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View viewClose;

  private View viewModifyPwd;

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.old_pwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'old_pwd'", TextEditTextView.class);
    target.new_pwd_first = Utils.findRequiredViewAsType(source, R.id.new_pwd_first, "field 'new_pwd_first'", TextEditTextView.class);
    // Every lookup throws if its id is absent or of another class, so the layout must hold all
    // five views and both buttons.
    target.new_pwd_two = Utils.findRequiredViewAsType(source, R.id.new_pwd_two, "field 'new_pwd_two'", TextEditTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwd, "method 'onClick'");
    viewModifyPwd = view;
    // The debouncing wrapper ignores a repeat tap that comes before the previous click has been
    // handled, which keeps a quick double tap from submitting the change twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // Calling unbind a second time throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.old_pwd = null;
    target.new_pwd_first = null;
    target.new_pwd_two = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
  }
}
