/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up six views by id and stores
 * them in the fragment's fields. It then attaches a debouncing click listener to each of the five
 * shortcut views, and each listener forwards the clicked view to the fragment's onClick. The
 * required-view lookups fail when an id is absent or a view has another type, so the layout must
 * contain every id used here. unbind undoes this work and may run only once.
 */
package com.m.jiyun.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.m.jiyun.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Each shortcut view is kept so that unbind can remove its listener.
   */
  private View kuaidiView;

  private View conditionView;

  private View mergeView;
  private View payView;
  private View recordView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'appBar'", ConstraintLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.bannerTitle, "field 'bannerTitle'", SimpleMarqueeView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a fast double tap runs onClick once.
    view = Utils.findRequiredView(source, R.id.kuaidi, "method 'onClick'");
    kuaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition, "method 'onClick'");
    conditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merge, "method 'onClick'");
    mergeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.record, "method 'onClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it nulls the fragment's view fields,
   * then detaches and drops the five click listeners so the views no longer hold the fragment.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.close = null;
    target.title = null;
    target.banner = null;
    target.bannerTitle = null;
    target.l1 = null;

    kuaidiView.setOnClickListener(null);
    kuaidiView = null;
    conditionView.setOnClickListener(null);
    conditionView = null;
    mergeView.setOnClickListener(null);
    mergeView = null;
    payView.setOnClickListener(null);
    payView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
