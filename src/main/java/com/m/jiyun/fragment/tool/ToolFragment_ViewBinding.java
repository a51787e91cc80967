/*
 * ButterKnife binding for ToolFragment. The constructor assigns the three title-bar views and
 * attaches a click listener to each of fourteen views, and every listener forwards to
 * target.onClick. Each clickable view is kept in its own field so unbind can remove its listener.
 * unbind clears the target's fields and every listener, then drops the references, and a second
 * call throws.
 */
package com.m.jiyun.fragment.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class ToolFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared on the first unbind; unbind checks it to detect a repeated
   * call.
   */
  private ToolFragment target;

  /**
   * Each view field below holds one clickable view so its listener can be removed in unbind.
   */
  private View viewMap;

  private View viewTaobao;

  private View viewLinearLayout3;

  private View viewLinearLayout4;

  private View viewLinearLayout5;

  private View viewExpress;

  private View viewTextView7;

  private View viewTextView8;

  private View viewTextView9;

  private View viewProblem;

  private View viewImageView9;

  private View viewTiaokuanxize;

  private View viewShijianchuli;

  private View viewChenrenqiyue;

  /**
   * Every lookup is required, so binding stops at the first id missing from source. The order of
   * the lookups does not affect the result, because each listener only forwards the clicked view.
   */
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the matching field keeps the reference after the
    // local variable moves on.
    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map, "method 'onClick'");
    viewMap = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // has run on the main thread, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged so ToolFragment.onClick can tell the views
        // apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout3, "method 'onClick'");
    viewLinearLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout4, "method 'onClick'");
    viewLinearLayout4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout5, "method 'onClick'");
    viewLinearLayout5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.express, "method 'onClick'");
    viewExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView7, "method 'onClick'");
    viewTextView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView8, "method 'onClick'");
    viewTextView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView9, "method 'onClick'");
    viewTextView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.problem, "method 'onClick'");
    viewProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView9, "method 'onClick'");
    viewImageView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiaokuanxize, "method 'onClick'");
    viewTiaokuanxize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijianchuli, "method 'onClick'");
    viewShijianchuli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chenrenqiyue, "method 'onClick'");
    viewChenrenqiyue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last; its click ends in ToolFragment.onClick's early-return path that opens the
    // external URL.
    view = Utils.findRequiredView(source, R.id.taobao, "method 'onClick'");
    viewTaobao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields lets the fragment drop its views when its layout is discarded.
    target.actionBar = null;
    target.close = null;
    target.title = null;

    // Removing each listener breaks the link from the view back to the fragment; clearing the
    // field then drops the view reference as well.
    viewMap.setOnClickListener(null);
    viewMap = null;
    viewLinearLayout3.setOnClickListener(null);
    viewLinearLayout3 = null;
    viewLinearLayout4.setOnClickListener(null);
    viewLinearLayout4 = null;
    viewLinearLayout5.setOnClickListener(null);
    viewLinearLayout5 = null;
    viewExpress.setOnClickListener(null);
    viewExpress = null;
    viewTextView7.setOnClickListener(null);
    viewTextView7 = null;
    viewTextView8.setOnClickListener(null);
    viewTextView8 = null;
    viewTextView9.setOnClickListener(null);
    viewTextView9 = null;
    viewProblem.setOnClickListener(null);
    viewProblem = null;
    viewImageView9.setOnClickListener(null);
    viewImageView9 = null;
    viewTiaokuanxize.setOnClickListener(null);
    viewTiaokuanxize = null;
    viewShijianchuli.setOnClickListener(null);
    viewShijianchuli = null;
    viewChenrenqiyue.setOnClickListener(null);
    viewChenrenqiyue = null;
    viewTaobao.setOnClickListener(null);
    viewTaobao = null;
  }
}
