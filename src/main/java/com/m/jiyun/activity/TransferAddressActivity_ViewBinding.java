/*
 * Connects TransferAddressActivity's fields and click handler to the views of its layout. The
 * constructor looks up each view in source by id and assigns five fields. It gives four views a
 * debounced listener that forwards to the activity's onClick, and keeps those four views so unbind
 * can detach the listeners later. unbind clears the target, the fields and the listeners, and
 * works only once.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class TransferAddressActivity_ViewBinding implements Unbinder {
  private TransferAddressActivity target;

  private View viewClose;

  private View viewTextView15;

  private View viewButton;

  private View viewTextView22;

  public TransferAddressActivity_ViewBinding(final TransferAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.kuaidi, "field 'address'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which helps keep a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView15, "method 'onClick'");
    viewTextView15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView22, "method 'onClick'");
    viewTextView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferAddressActivity target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.address = null;
    target.name = null;
    target.phone = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewTextView15.setOnClickListener(null);
    viewTextView15 = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewTextView22.setOnClickListener(null);
    viewTextView22 = null;
  }
}
