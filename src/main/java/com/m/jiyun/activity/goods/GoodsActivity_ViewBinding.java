/*
 * Binds GoodsActivity's views: the constructor looks up four required views into the activity's
 * fields and routes clicks on close, qr, text and search to its onClick. unbind undoes both and
 * may run only once, since it clears target and throws on a second call.
 */
package com.m.jiyun.activity.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, which is how unbind detects a repeat call.
   */
  private GoodsActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewClose;

  private View viewSearch;

  private View viewText;

  private View viewQr;

  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the fields must match.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // does not start two requests or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr, "method 'onClick'");
    viewQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text, "method 'onClick'");
    viewText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.recyclerView = null;
    target.content = null;

    // Clearing the listeners drops the references the click handlers hold to the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewQr.setOnClickListener(null);
    viewQr = null;
    viewText.setOnClickListener(null);
    viewText = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
