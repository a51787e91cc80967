/*
 * Connects a TopUpActivity to its layout. The constructor fills its nine view fields by id and
 * sends taps on five views to the activity's onClick. Three of these views, service, image and
 * select_image, are both stored in a field and listened to, while close and submit are only
 * listened to. unbind reverses this by nulling the fields and removing all five listeners, and it
 * throws if the bindings were already cleared. Every lookup is required, so a missing id or a
 * wrong view type fails during binding.
 */
package com.m.jiyun.activity.topup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  private TopUpActivity target;

  /**
   * view12 to view16 hold service, image, select_image, close and submit, in that order, only so
   * unbind can take their listeners off.
   */
  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is found once and then cast, so the same object serves as both the field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onClick'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
    view13 = view;
    // Taps on image and on select_image both open the picture picker in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_image, "field 'select_image' and method 'onClick'");
    target.select_image = Utils.castView(view, R.id.select_image, "field 'select_image'", LinearLayout.class);
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.textView59, "field 'tv_title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.textView64, "field 'content'", TextView.class);
    target.textView72 = Utils.findRequiredViewAsType(source, R.id.textView72, "field 'textView72'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view16 = view;
    // Debounced like the others, which drops a second tap that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind stops at the check above.
    this.target = null;

    target.actionBar = null;
    target.title = null;
    target.service = null;
    target.imageView = null;
    target.select_image = null;
    target.money = null;
    target.tv_title = null;
    target.content = null;
    target.textView72 = null;

    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
  }
}
