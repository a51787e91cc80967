/*
 * Wires LoginActivity to its layout. The constructor looks up each required view by id, casts it
 * into the activity's injected fields, and routes four buttons to the one onClick method, which
 * switches on the view id. The button views are kept so unbind can detach their listeners and
 * clear every field, after which the binding cannot be reused.
 */
package com.m.jiyun.activity.login;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.m.jiyun.weight.TextEditTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewClose;

  private View viewLogin;

  private View viewForgetPwd;

  private View viewForgetUser;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has a different class. The
    // quoted text only names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextEditTextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", TextEditTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous click has been
    // dispatched, so a quick double tap on login does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_user, "method 'onClick'");
    viewForgetUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.username = null;
    target.pwd = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
    viewForgetUser.setOnClickListener(null);
    viewForgetUser = null;
  }
}
