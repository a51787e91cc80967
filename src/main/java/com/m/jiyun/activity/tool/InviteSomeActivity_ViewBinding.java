/*
 * Binds InviteSomeActivity to its layout. Five views are looked up by ID into the activity's
 * fields. The close and search views both forward clicks to the activity's single onClick, which
 * tells them apart by view ID. unbind clears the fields and detaches both listeners, and it may
 * run only once per binding.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.m.jiyun.R;

public class InviteSomeActivity_ViewBinding implements Unbinder {
    private InviteSomeActivity target;
    private View closeView;
    /**
     * Kept so that unbind can remove the search listener.
     */
    private View searchView;

    public InviteSomeActivity_ViewBinding(final InviteSomeActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the ID is missing or the view has another class, and the
        // quoted text names the field in that error.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        View close = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View search = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        this.searchView = search;
        // Both listeners debounce, so a fast second tap on search, before the main thread runs
        // again, does not post the keyword twice.
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviteSomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first makes any later unbind hit the exception above.
        this.target = null;
        target.actionBar = null;
        target.title = null;
        target.slidingTabLayout = null;
        target.viewPager = null;
        target.content = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        // Without this, the search view would keep a reference to the activity through its
        // listener.
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
