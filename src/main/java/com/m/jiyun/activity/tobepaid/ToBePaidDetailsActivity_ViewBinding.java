/*
 * Binds ToBePaidDetailsActivity's views from its inflated layout, routes four clicks to its
 * onClick, and undoes both in unbind. The constructor fills thirteen activity fields by id.
 * up_down is both a field and a click target, while close, tv_pay and textView65 are click targets
 * only. unbind may run only once: it nulls the fields, removes each listener and drops the stored
 * views.
 */
package com.m.jiyun.activity.tobepaid;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class ToBePaidDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; a null value marks the bindings as cleared.
     */
    private ToBePaidDetailsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewTvPay;
    private View viewUpDown;
    private View viewTextView65;
    private View viewClose;

    public ToBePaidDetailsActivity_ViewBinding(ToBePaidDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has a different
        // type, so a layout mismatch fails at bind time.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        // The kuaidi view goes into the activity's address field.
        target.address = Utils.findRequiredViewAsType(source, R.id.kuaidi, "field 'address'", TextView.class);
        // up_down is looked up once as a plain View, which is kept for unbind, then cast to
        // TextView for the field, so the field and the click target are one view.
        viewUpDown = Utils.findRequiredView(source, R.id.up_down, "field 'upDown' and method 'onClick'");
        target.upDown = Utils.castView(viewUpDown, R.id.up_down, "field 'upDown'", TextView.class);
        // Debounced: rapid repeat taps are suppressed before target.onClick receives the view and
        // switches on its id.
        viewUpDown.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
        target.chekBoxYue = Utils.findRequiredViewAsType(source, R.id.checkBox_yue, "field 'chekBoxYue'", CheckBox.class);
        target.checkBoxTaoBao = Utils.findRequiredViewAsType(source, R.id.check_taobao, "field 'checkBoxTaoBao'", CheckBox.class);
        target.checkHuoDaoFuKuan = Utils.findRequiredViewAsType(source, R.id.check_huodaofukuan, "field 'checkHuoDaoFuKuan'", CheckBox.class);
        target.huodaofukuan = Utils.findRequiredViewAsType(source, R.id.huodaofukuan, "field 'huodaofukuan'", TextView.class);
        viewClose = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewTvPay = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
        viewTvPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewTextView65 = Utils.findRequiredView(source, R.id.textView65, "method 'onClick'");
        viewTextView65.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ToBePaidDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.title = null;
        target.money = null;
        target.orderId = null;
        target.remark = null;
        target.address = null;
        target.upDown = null;
        target.recyclerView = null;
        target.yue = null;
        target.chekBoxYue = null;
        target.checkBoxTaoBao = null;
        target.checkHuoDaoFuKuan = null;
        target.huodaofukuan = null;

        // Each listener comes off before its reference is dropped, so the views stop referencing
        // the activity through these listeners.
        viewUpDown.setOnClickListener(null);
        viewUpDown = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTextView65.setOnClickListener(null);
        viewTextView65 = null;
    }
}
