/*
 * Connects NoPresenterActivity's check_msg_tv and check_btn fields to their views and sends clicks
 * on both to the one onViewClicked method, which must tell them apart by the clicked view. unbind
 * clears the fields and listeners and may run only once.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class NoPresenterActivity_ViewBinding implements Unbinder {
  private NoPresenterActivity target;

  private View checkMsgView;

  private View checkBtnView;

  public NoPresenterActivity_ViewBinding(final NoPresenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_msg_tv, "field 'check_msg_tv' and method 'onViewClicked'");
    // Found once as a plain View so the same object serves for the field, the click listener and
    // the later unbind. The cast fails if the layout holds a different type.
    target.check_msg_tv = Utils.castView(view, R.id.check_msg_tv, "field 'check_msg_tv'", TextView.class);
    checkMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reuses the local variable; the first view is already saved in checkMsgView.
    view = Utils.findRequiredView(source, R.id.check_btn, "field 'check_btn' and method 'onViewClicked'");
    target.check_btn = Utils.castView(view, R.id.check_btn, "field 'check_btn'", Button.class);
    checkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoPresenterActivity target = this.target;
    // Clearing target below makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_msg_tv = null;
    target.check_btn = null;

    checkMsgView.setOnClickListener(null);
    checkMsgView = null;
    checkBtnView.setOnClickListener(null);
    checkBtnView = null;
  }
}
