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

/**
 * Binds five required views and two click targets, close and search, that share one handler.
 */
public class InviteSomeActivity_ViewBinding implements Unbinder {
    private InviteSomeActivity target;
    private View closeView;
    private View searchView;

    public InviteSomeActivity_ViewBinding(final InviteSomeActivity inviteSomeActivity, View view) {
        this.target = inviteSomeActivity;
        inviteSomeActivity.actionBar = Utils.findRequiredViewAsType(view, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        inviteSomeActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        inviteSomeActivity.slidingPaneLayout = Utils.findRequiredViewAsType(view, R.id.sliding, "field 'slidingPaneLayout'", SlidingTabLayout.class);
        inviteSomeActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        inviteSomeActivity.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", EditText.class);
        // onClick tells close and search apart by view id, so both ids must stay distinct in the
        // layout.
        View close = Utils.findRequiredView(view, R.id.close, "method 'onClick'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inviteSomeActivity.onClick(view2);
            }
        });
        // Stored for the same reason as closeView: unbind must clear its listener.
        View search = Utils.findRequiredView(view, R.id.search, "method 'onClick'");
        this.searchView = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inviteSomeActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        InviteSomeActivity inviteSomeActivity = this.target;
        if (inviteSomeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, any later unbind throws "Bindings already cleared."
        this.target = null;
        inviteSomeActivity.actionBar = null;
        inviteSomeActivity.title = null;
        inviteSomeActivity.slidingPaneLayout = null;
        inviteSomeActivity.viewPager = null;
        inviteSomeActivity.content = null;
        // Both listeners are removed so neither view keeps a reference to the activity.
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
