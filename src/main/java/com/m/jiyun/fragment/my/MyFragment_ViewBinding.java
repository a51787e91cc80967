/*
 * Connects MyFragment's annotated fields and click handler to the views of an inflated layout, and
 * later undoes that connection. The constructor finds each required view by id, assigns the eight
 * fields, and puts a listener on eight menu rows that forwards to MyFragment.onClick. It keeps
 * each clicked row so unbind can detach its listener and drop both the fragment's fields and its
 * own references; unbind may run only once.
 */
package com.m.jiyun.fragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and the null value then marks the binding as already released.
   */
  private MyFragment target;

  /**
   * Clickable rows are held here because the fragment keeps no field for them, yet unbind must
   * reach them to remove their listeners.
   */
  private View viewMyBonus;

  private View viewNotify;

  private View viewModifyPwd;

  private View viewAboutUs;

  private View viewHkAddress;

  private View viewTopUp;

  private View viewGoods;

  private View viewCustomerService;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable row before the row is stored in its own field.
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class; the quoted name only labels that error.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // loginPanel is declared as a plain View, so no type is checked, and the layout may use any
    // view type for it.
    target.loginPanel = Utils.findRequiredView(source, R.id.login_panel, "field 'loginPanel'");
    target.userPanel = Utils.findRequiredViewAsType(source, R.id.user_panel, "field 'userPanel'", LinearLayout.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_bonus, "method 'onClick'");
    viewMyBonus = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs its re-enable post, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight rows share MyFragment.onClick, which tells them apart by the clicked view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notify, "method 'onClick'");
    viewNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd, "method 'onClick'");
    viewModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hk_address, "method 'onClick'");
    viewHkAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up, "method 'onClick'");
    viewTopUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods, "method 'onClick'");
    viewGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what makes MyFragment's loginPanel null checks take effect after
    // unbind.
    target.actionBar = null;
    target.close = null;
    target.title = null;
    target.loginPanel = null;
    target.userPanel = null;
    target.nickname = null;
    target.money = null;
    target.score = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    viewMyBonus.setOnClickListener(null);
    viewMyBonus = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewHkAddress.setOnClickListener(null);
    viewHkAddress = null;
    viewTopUp.setOnClickListener(null);
    viewTopUp = null;
    viewGoods.setOnClickListener(null);
    viewGoods = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
  }
}
