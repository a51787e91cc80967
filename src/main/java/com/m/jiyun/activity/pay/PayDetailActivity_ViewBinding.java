/*
 * Connects PayDetailActivity's fields and click handling to the inflated view tree. The
 * constructor looks up each required id, casts it to the field's type and stores it on the target.
 * It also routes clicks on the service and close views to target.onClick through debouncing
 * listeners. unbind() undoes all of this once: it nulls every field, detaches both listeners and
 * drops the target, and a second call throws IllegalStateException. Ids and field names must match
 * the @BindView and @OnClick annotations in the activity.
 */
package com.m.jiyun.activity.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); a null value marks the bindings as already cleared.
   */
  private PayDetailActivity target;

  /**
   * The two View fields exist only so unbind() can remove the click listeners set in the
   * constructor.
   */
  private View viewClose;

  private View viewService;

  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is missing or
    // has another type, so a layout mismatch fails at bind time.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // service is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field and kept in viewService for its listener.
    view = Utils.findRequiredView(source, R.id.service, "field 'service' and method 'onClick'");
    target.service = Utils.castView(view, R.id.service, "field 'service'", TextView.class);
    viewService = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards to
    // the same onClick that also handles close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.r_order = Utils.findRequiredViewAsType(source, R.id.r_order_id, "field 'r_order'", RelativeLayout.class);
    target.r_yundan = Utils.findRequiredViewAsType(source, R.id.r_yundan, "field 'r_yundan'", RelativeLayout.class);
    target.r_mark = Utils.findRequiredViewAsType(source, R.id.r_mark, "field 'r_mark'", RelativeLayout.class);
    target.r_money = Utils.findRequiredViewAsType(source, R.id.r_money, "field 'r_money'", RelativeLayout.class);
    target.r_xiadan_time = Utils.findRequiredViewAsType(source, R.id.r_xiadan_time, "field 'r_xiadan_time'", RelativeLayout.class);
    target.r_fahuo_time = Utils.findRequiredViewAsType(source, R.id.r_fahuo_time, "field 'r_fahuo_time'", RelativeLayout.class);
    target.r_daoshuo_time = Utils.findRequiredViewAsType(source, R.id.r_daoshuo_time, "field 'r_daoshuo_time'", RelativeLayout.class);
    target.r_qianshou_time = Utils.findRequiredViewAsType(source, R.id.r_qianshou_time, "field 'r_qianshou_time'", RelativeLayout.class);
    target.r_qianshou_qingkaung = Utils.findRequiredViewAsType(source, R.id.r_qianshou_qingkaung, "field 'r_qianshou_qingkaung'", RelativeLayout.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.yundn_code = Utils.findRequiredViewAsType(source, R.id.yundn_code, "field 'yundn_code'", TextView.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.xiadan_time = Utils.findRequiredViewAsType(source, R.id.xiadan_time, "field 'xiadan_time'", TextView.class);
    target.fahuo_time = Utils.findRequiredViewAsType(source, R.id.fahuo_time, "field 'fahuo_time'", TextView.class);
    target.daoshuo_time = Utils.findRequiredViewAsType(source, R.id.daoshuo_time, "field 'daoshuo_time'", TextView.class);
    target.qianshou_time = Utils.findRequiredViewAsType(source, R.id.qianshou_time, "field 'qianshou_time'", TextView.class);
    target.qianshouqingkaung = Utils.findRequiredViewAsType(source, R.id.qianshouqingkaung, "field 'qianshouqingkaung'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.kuaidi = Utils.findRequiredViewAsType(source, R.id.kuaidi, "field 'kuaidi'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // close has no field; it is looked up only to receive clicks, so its view lives solely in
    // viewClose.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a repeated unbind throws instead of
    // nulling the fields twice.
    PayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding on to views after unbinding.
    target.actionBar = null;
    target.title = null;
    target.service = null;
    target.r_order = null;
    target.r_yundan = null;
    target.r_mark = null;
    target.r_money = null;
    target.r_xiadan_time = null;
    target.r_fahuo_time = null;
    target.r_daoshuo_time = null;
    target.r_qianshou_time = null;
    target.r_qianshou_qingkaung = null;
    target.order_id = null;
    target.yundn_code = null;
    target.mark = null;
    target.money = null;
    target.xiadan_time = null;
    target.fahuo_time = null;
    target.daoshuo_time = null;
    target.qianshou_time = null;
    target.qianshouqingkaung = null;
    target.recyclerView = null;
    target.kuaidi = null;
    target.status = null;
    target.name = null;
    target.address = null;

    // Removing the listeners releases the anonymous classes that capture target.
    viewService.setOnClickListener(null);
    viewService = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
