/*
 * Binds two views in a LoginFragment's layout to its fields and sends clicks on both to its
 * onViewClicked method; unbind undoes all of it.
 */
package com.m.jiyun.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View msgView;

  private View checkView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and castView throws if the view
    // is not a TextView; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.fragment_msg_tv, "field 'fragment_msg_tv' and method 'onViewClicked'");
    target.fragment_msg_tv = Utils.castView(view, R.id.fragment_msg_tv, "field 'fragment_msg_tv'", TextView.class);
    msgView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one is handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_check_btn, "field 'fragment_check_btn' and method 'onViewClicked'");
    target.fragment_check_btn = Utils.castView(view, R.id.fragment_check_btn, "field 'fragment_check_btn'", Button.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_msg_tv = null;
    target.fragment_check_btn = null;

    msgView.setOnClickListener(null);
    msgView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
