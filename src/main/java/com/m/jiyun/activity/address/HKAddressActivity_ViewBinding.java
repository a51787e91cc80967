/*
 * Connects HKAddressActivity's action bar, title, list, empty view, count and list container
 * fields to its layout, and forwards clicks on the close and add views to its onClick. The two
 * clickable views are kept so unbind can detach their listeners. unbind nulls the target, the six
 * fields and the listeners, and throws if it is called a second time.
 */
package com.m.jiyun.activity.address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class HKAddressActivity_ViewBinding implements Unbinder {
  private HKAddressActivity target;

  private View viewClose;

  private View viewAddAddress;

  public HKAddressActivity_ViewBinding(final HKAddressActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.unAddress = Utils.findRequiredViewAsType(source, R.id.un_address, "field 'unAddress'", LinearLayout.class);
    // The field named number is bound to the view with id number1.
    target.number = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_address, "method 'onClick'");
    viewAddAddress = view;
    // The debounced listener helps keep a fast double tap on add from opening the add screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HKAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.recyclerView = null;
    target.unAddress = null;
    target.number = null;
    target.list = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
  }
}
