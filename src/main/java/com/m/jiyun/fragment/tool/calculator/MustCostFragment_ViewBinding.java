/*
 * Construct one binding per view and unbind it once; a second unbind throws IllegalStateException.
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
 * Binds MustCostFragment's weight and result views and routes calculate to its onClick.
 * SendCostFragment_ViewBinding extends it.
 */
public class MustCostFragment_ViewBinding implements Unbinder {
  private MustCostFragment target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View viewCalculate;

  public MustCostFragment_ViewBinding(final MustCostFragment target, View source) {
    this.target = target;

    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    // A layout without a calculate view fails here, at bind time, and not on the first click.
    viewCalculate = Utils.findRequiredView(source, R.id.calculate, "method 'onClick'");
    // Debounced, so a quick double tap starts one calculation request.
    viewCalculate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MustCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weight = null;
    target.result = null;

    // Detaching the listener removes the view's reference to the fragment.
    viewCalculate.setOnClickListener(null);
    viewCalculate = null;
  }
}
