/*
 * Binds ForgetPwdActivity's views: the constructor fills eleven fields from the layout and routes
 * clicks on send_code, reset_pwd, sendSMS and close to the activity's onClick. send_code,
 * reset_pwd and sendSMS are both fields and click targets, so one lookup feeds the field and the
 * listener. unbind nulls the fields, removes the four listeners and throws if it is called twice.
 */
package com.m.jiyun.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.m.jiyun.weight.TextEditTextView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks bindings that are already released.
   */
  private ForgetPwdActivity target;

  /**
   * Kept so unbind can remove this view's listener.
   */
  private View viewSendCode;

  private View viewResetPwd;

  private View viewSendSms;

  private View viewClose;

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextEditTextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextEditTextView.class);
    target.linearSms = Utils.findRequiredViewAsType(source, R.id.linear_sms, "field 'linearSms'", LinearLayout.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", TextEditTextView.class);
    target.newPwdFirst = Utils.findRequiredViewAsType(source, R.id.new_pwd_first, "field 'newPwdFirst'", TextEditTextView.class);
    target.newPwdTwo = Utils.findRequiredViewAsType(source, R.id.new_pwd_two, "field 'newPwdTwo'", TextEditTextView.class);
    // One required lookup serves both the field and the click binding; castView checks that the
    // view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onClick'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    viewSendCode = view;
    // Debounced, so a fast second tap is dropped and does not send a second SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pwd, "field 'resetPwd' and method 'onClick'");
    target.resetPwd = Utils.castView(view, R.id.reset_pwd, "field 'resetPwd'", TextView.class);
    viewResetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendSMS, "field 'sendSms' and method 'onClick'");
    target.sendSms = Utils.castView(view, R.id.sendSMS, "field 'sendSms'", TextView.class);
    viewSendSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // close is bound for clicks only; the activity holds no field for it.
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.username = null;
    target.phone = null;
    target.linearSms = null;
    target.smsCode = null;
    target.newPwdFirst = null;
    target.newPwdTwo = null;
    target.sendCode = null;
    target.resetPwd = null;
    target.sendSms = null;

    // Removing the listeners drops their hold on the activity.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewResetPwd.setOnClickListener(null);
    viewResetPwd = null;
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
