/*
 * Wires CargoconsoLidationActivity's fields to the views in the given layout and forwards four
 * buttons' clicks to its onClick, then undoes all of this in unbind. The constructor must run
 * after the layout is inflated, because every view it looks up is required, and unbind may run
 * only once.
 */
package com.m.jiyun.activity.cargoconsolidation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

/**
 * Binds CargoconsoLidationActivity's views and routes close, address, self_server and submit to
 * its onClick.
 */
public class CargoconsoLidationActivity_ViewBinding implements Unbinder {
  private CargoconsoLidationActivity target;

  private View viewClose;
  private View viewAddress;
  private View viewSelfServer;
  private View viewSubmit;

  /**
   * Each field is looked up by id and cast to its declared type; a missing or wrongly typed view
   * fails here, and the quoted text names the field in the error.
   */
  public CargoconsoLidationActivity_ViewBinding(final CargoconsoLidationActivity target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.delivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'delivery'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", CheckBox.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    viewClose = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    // DebouncingOnClickListener drops a second tap that comes too soon after the first, so a
    // double tap on submit sends the order only once; all four buttons share onClick, which tells
    // them apart by id.
    viewClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewAddress = Utils.findRequiredView(source, R.id.address, "method 'onClick'");
    viewAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewSelfServer = Utils.findRequiredView(source, R.id.self_server, "method 'onClick'");
    viewSelfServer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewSubmit = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CargoconsoLidationActivity target = this.target;
    // A second unbind throws; target is cleared first, then the fields and listeners, so no view
    // keeps a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.recyclerView = null;
    target.delivery = null;
    target.cost = null;
    target.discount = null;
    target.remark = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSelfServer.setOnClickListener(null);
    viewSelfServer = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
