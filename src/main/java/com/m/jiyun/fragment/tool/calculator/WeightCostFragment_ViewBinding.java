/*
 * A binding is built when the fragment's view exists and unbound once when it goes; after unbind
 * the fragment's fields stay null until a new binding is made.
 */
package com.m.jiyun.fragment.tool.calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

/**
 * Binds WeightCostFragment's three size fields and result, and routes calculate to its onClick.
 */
public class WeightCostFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also guards against a second unbind.
   */
  private WeightCostFragment target;

  private View viewCalculate;

  public WeightCostFragment_ViewBinding(final WeightCostFragment target, View source) {
    this.target = target;

    // All four fields are required: a missing id or a wrong type throws at bind time, with the
    // field named in the message.
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", EditText.class);
    target.width = Utils.findRequiredViewAsType(source, R.id.width, "field 'width'", EditText.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    viewCalculate = Utils.findRequiredView(source, R.id.calculate, "method 'onClick'");
    // Debounced listener; target is final so that the anonymous class can capture it.
    viewCalculate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WeightCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.length = null;
    target.width = null;
    target.height = null;
    target.result = null;

    // Removing the listener stops the button holding the fragment after its view is gone.
    viewCalculate.setOnClickListener(null);
    viewCalculate = null;
  }
}
