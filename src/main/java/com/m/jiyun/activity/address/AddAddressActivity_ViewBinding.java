/*
 * Connects AddAddressActivity's eight view fields to its layout, and forwards clicks on the
 * address type, close and add views to its onClick. The constructor looks up each view in source
 * by id and throws when one is missing or has another type. It keeps the three clickable views so
 * unbind can detach their listeners. unbind clears the target, the fields and the listeners, and
 * throws if it is called a second time.
 */
package com.m.jiyun.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.m.jiyun.weight.TextEditTextView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewAddressType;

  private View viewClose;

  private View viewAddAddress;

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextEditTextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextEditTextView.class);
    // This view is both a field and a click target. It is found once, cast to TextView for the
    // field and kept for its listener, and the quoted text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.address_type, "field 'addressType' and method 'onClick'");
    target.addressType = Utils.castView(view, R.id.address_type, "field 'addressType'", TextView.class);
    viewAddressType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.areaDetail = Utils.findRequiredViewAsType(source, R.id.area_detail, "field 'areaDetail'", TextView.class);
    // The kuaidi id is bound as an EditText, so the layout must declare an editable view for it.
    target.address = Utils.findRequiredViewAsType(source, R.id.kuaidi, "field 'address'", EditText.class);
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
    // The debounced listener helps keep a fast double tap on save from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.username = null;
    target.phone = null;
    target.addressType = null;
    target.area = null;
    target.areaDetail = null;
    target.address = null;

    viewAddressType.setOnClickListener(null);
    viewAddressType = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
  }
}
