/*
 * Wires ExpressDetailsActivity to its layout. The constructor looks up eleven views by ID, stores
 * each one in the matching activity field, and sends clicks on the close view to the activity's
 * onClick. unbind undoes every step and can run only once per binding. The source view must
 * therefore contain every ID named here before the binding is built.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class ExpressDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null, which marks the binding as spent.
     */
    private ExpressDetailsActivity target;
    private View closeView;

    public ExpressDetailsActivity_ViewBinding(final ExpressDetailsActivity target, View source) {
        this.target = target;
        // Each lookup throws if the ID is absent from source or the view is of another class. The
        // quoted text names the field in that error, so a layout change shows up at bind time
        // instead of as a later null pointer.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.zlTitle = Utils.findRequiredViewAsType(source, R.id.zl_title, "field 'zlTitle'", TextView.class);
        target.zlTime = Utils.findRequiredViewAsType(source, R.id.zl_time, "field 'zlTime'", TextView.class);
        target.sfMoney = Utils.findRequiredViewAsType(source, R.id.sf_money, "field 'sfMoney'", TextView.class);
        target.zysxContent = Utils.findRequiredViewAsType(source, R.id.zysx_content, "field 'zysxContent'", TextView.class);
        target.jdTime = Utils.findRequiredViewAsType(source, R.id.jd_time, "field 'jdTime'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.fjzl = Utils.findRequiredViewAsType(source, R.id.fjzl, "field 'fjzl'", TextView.class);
        target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
        View close = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        this.closeView = close;
        // The debouncing listener drops a further click that arrives before the main thread has
        // run again, so a double tap on close calls onClick only once.
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExpressDetailsActivity target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.actionBar = null;
        target.title = null;
        target.tvTitle = null;
        target.zlTitle = null;
        target.zlTime = null;
        target.sfMoney = null;
        target.zysxContent = null;
        target.jdTime = null;
        target.address = null;
        target.fjzl = null;
        target.other = null;
        // Removing the listener stops the close view from calling back into the released activity.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
