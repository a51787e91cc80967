package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

/**
 * Binds the views of ExpressDetailsActivity and routes taps on close to its onClick. unbind
 * reverses both and may run only once.
 */
public class ExpressDetailsActivity_ViewBinding implements Unbinder {
    private ExpressDetailsActivity target;
    private View closeView;

    public ExpressDetailsActivity_ViewBinding(final ExpressDetailsActivity expressDetailsActivity, View view) {
        this.target = expressDetailsActivity;
        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class. The quoted text names the field in that error.
        expressDetailsActivity.actionBar = Utils.findRequiredViewAsType(view, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        expressDetailsActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        expressDetailsActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        expressDetailsActivity.zlTitle = Utils.findRequiredViewAsType(view, R.id.zl_title, "field 'zlTitle'", TextView.class);
        expressDetailsActivity.zlTime = Utils.findRequiredViewAsType(view, R.id.zl_time, "field 'zlTime'", TextView.class);
        expressDetailsActivity.sfMoney = Utils.findRequiredViewAsType(view, R.id.sf_money, "field 'sfMoney'", TextView.class);
        expressDetailsActivity.zysxContent = Utils.findRequiredViewAsType(view, R.id.zysx_content, "field 'zysxContent'", TextView.class);
        expressDetailsActivity.jdTime = Utils.findRequiredViewAsType(view, R.id.jd_time, "field 'jdTime'", TextView.class);
        expressDetailsActivity.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextView.class);
        expressDetailsActivity.fjzl = Utils.findRequiredViewAsType(view, R.id.fjzl, "field 'fjzl'", TextView.class);
        expressDetailsActivity.other = Utils.findRequiredViewAsType(view, R.id.other, "field 'other'", TextView.class);
        View close = Utils.findRequiredView(view, R.id.close, "method 'onClick'");
        // Kept only so unbind can detach the listener, which otherwise holds a reference to the
        // activity.
        this.closeView = close;
        // Taps that arrive before the debounce resets are dropped, so a quick double tap on close
        // calls onClick once.
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                expressDetailsActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        ExpressDetailsActivity expressDetailsActivity = this.target;
        if (expressDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind hits the check above and throws.
        this.target = null;
        expressDetailsActivity.actionBar = null;
        expressDetailsActivity.title = null;
        expressDetailsActivity.tvTitle = null;
        expressDetailsActivity.zlTitle = null;
        expressDetailsActivity.zlTime = null;
        expressDetailsActivity.sfMoney = null;
        expressDetailsActivity.zysxContent = null;
        expressDetailsActivity.jdTime = null;
        expressDetailsActivity.address = null;
        expressDetailsActivity.fjzl = null;
        expressDetailsActivity.other = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
