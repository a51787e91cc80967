/*
 * Fills TextContentActivity's action bar, title and WebView fields from its layout and routes
 * clicks on the close button through a debounced listener to onClick; unbind clears them once.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class TextContentActivity_ViewBinding implements Unbinder {
  private TextContentActivity target;

  private View closeView;

  public TextContentActivity_ViewBinding(final TextContentActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The WebView field is bound to R.id.content, so the layout's view with that id must be a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.content, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TextContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.webView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
