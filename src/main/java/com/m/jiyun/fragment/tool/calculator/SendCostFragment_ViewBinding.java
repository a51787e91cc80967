/*
 * Extends the calculator binding with the area-type radio button; the parent constructor binds
 * weight, result and the calculate listener first.
 */
package com.m.jiyun.fragment.tool.calculator;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.m.jiyun.R;

/**
 * Adds the area-type button to the views MustCostFragment_ViewBinding binds.
 */
public class SendCostFragment_ViewBinding extends MustCostFragment_ViewBinding {
  /**
   * Shadows the parent's target field, so each class clears its own copy and each can detect a
   * repeated unbind.
   */
  private SendCostFragment target;

  public SendCostFragment_ViewBinding(SendCostFragment target, View source) {
    super(target, source);
    this.target = target;

    target.residential = Utils.findRequiredViewAsType(source, R.id.residential, "field 'residential'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SendCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.residential = null;

    // This class's own field is cleared before the parent releases the shared views and the
    // listener.
    super.unbind();
  }
}
