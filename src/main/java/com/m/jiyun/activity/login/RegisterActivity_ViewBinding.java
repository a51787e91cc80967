/*
 * Binds RegisterActivity's form. Each field is looked up by id and cast to its declared type, and
 * the close, register and sendSMS buttons all call the activity's onClick. sendSMS is both an
 * injected field and a click source, so it is looked up once and then cast. References to the
 * three buttons are kept so unbind can remove their listeners and null every field.
 */
package com.m.jiyun.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.m.jiyun.weight.MyCheckBox;
import com.m.jiyun.weight.TextEditTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewSendSms;

  private View viewClose;

  private View viewRegister;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox_all, "field 'checkBox'", MyCheckBox.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextEditTextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextEditTextView.class);
    // The label names both uses, so an error for a missing sendSMS view points at both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.sendSMS, "field 'sendSms' and method 'onClick'");
    // castView throws if the found view is not a TextView, the type showResult needs when it
    // rewrites the text.
    target.sendSms = Utils.castView(view, R.id.sendSMS, "field 'sendSms'", TextView.class);
    viewSendSms = view;
    // Debouncing keeps a fast second tap from reaching onClick before the first is handled, so one
    // tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", TextEditTextView.class);
    target.eMail = Utils.findRequiredViewAsType(source, R.id.e_mail, "field 'eMail'", TextEditTextView.class);
    target.pwdFirst = Utils.findRequiredViewAsType(source, R.id.pwd_first, "field 'pwdFirst'", TextEditTextView.class);
    target.pwdTwo = Utils.findRequiredViewAsType(source, R.id.pwd_two, "field 'pwdTwo'", TextEditTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A repeated unbind throws here rather than failing later on the already-nulled button
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.checkBox = null;
    target.username = null;
    target.phone = null;
    target.sendSms = null;
    target.smsCode = null;
    target.eMail = null;
    target.pwdFirst = null;
    target.pwdTwo = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }
}
