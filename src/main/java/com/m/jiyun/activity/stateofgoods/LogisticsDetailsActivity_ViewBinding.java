/*
 * Attaches LogisticsDetailsActivity's views from an inflated layout, wires four clickable views to
 * its onClick, and later detaches them again. The constructor looks up six views by id and stores
 * them in the activity's fields. For close, theawb, describe and textView23 it installs a
 * debouncing listener that forwards the clicked view to target.onClick. unbind may run only once
 * after construction: it nulls the activity's fields, removes the listeners and drops its own
 * references.
 */
package com.m.jiyun.activity.stateofgoods;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private LogisticsDetailsActivity target;

    /**
     * The four click targets are kept only so unbind can remove their listeners.
     */
    private View viewClose;
    private View viewTheawb;
    private View viewDescribe;
    private View viewTextView23;

    public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view is not a ConstraintLayout, so a layout mismatch surfaces here rather than as a
        // later null.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.un_data = Utils.findRequiredViewAsType(source, R.id.un_data, "field 'un_data'", TextView.class);
        viewClose = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        // DebouncingOnClickListener suppresses rapid repeated clicks before it calls doClick.
        // Every handler below passes on the view itself, so target.onClick can tell the four
        // sources apart by id.
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewTheawb = Utils.findRequiredView(source, R.id.theawb, "method 'onClick'");
        viewTheawb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewDescribe = Utils.findRequiredView(source, R.id.describe, "method 'onClick'");
        viewDescribe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewTextView23 = Utils.findRequiredView(source, R.id.textView23, "method 'onClick'");
        viewTextView23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LogisticsDetailsActivity target = this.target;
        // Guards against a double unbind: target is cleared before anything else, so a second call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBar = null;
        target.title = null;
        target.code = null;
        target.typeName = null;
        target.recyclerView = null;
        target.un_data = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back at the activity through the anonymous listeners.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewTheawb.setOnClickListener(null);
        viewTheawb = null;
        viewDescribe.setOnClickListener(null);
        viewDescribe = null;
        viewTextView23.setOnClickListener(null);
        viewTextView23 = null;
    }
}
