/*
 * Connects AboutUsActivity's annotated fields and its onClick handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each id in source, failing if one is
 * absent or of the wrong type, and stores it on the target. For clickable views it also keeps the
 * View so the listener can be removed later. unbind works once: a second call throws because
 * target has been cleared.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.m.jiyun.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    private View gwUrlView;
    private View faceBookUrlView;
    private View eMailUrlView;
    private View closeView;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        View view;
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", ConstraintLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.versionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'versionCode'", TextView.class);
        // gw_url, facebook_url and e_mail_url are both fields and click sources, so each is found
        // once, cast for the field, and kept locally for listener removal.
        view = Utils.findRequiredView(source, R.id.gw_url, "field 'gwUrl' and method 'onClick'");
        target.gwUrl = Utils.castView(view, R.id.gw_url, "field 'gwUrl'", TextView.class);
        gwUrlView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a rapid
        // double tap does not open a page or chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.facebook_url, "field 'faceBookUrl' and method 'onClick'");
        target.faceBookUrl = Utils.castView(view, R.id.facebook_url, "field 'faceBookUrl'", TextView.class);
        faceBookUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.e_mail_url, "field 'eMailUrl' and method 'onClick'");
        target.eMailUrl = Utils.castView(view, R.id.e_mail_url, "field 'eMailUrl'", TextView.class);
        eMailUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // close has no field on the activity. It is looked up only to attach the listener, so
        // closeView holds the only reference.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling fields makes any later unbind call hit the exception
        // above.
        this.target = null;

        target.actionBar = null;
        target.title = null;
        target.versionCode = null;
        target.gwUrl = null;
        target.faceBookUrl = null;
        target.eMailUrl = null;

        gwUrlView.setOnClickListener(null);
        gwUrlView = null;
        faceBookUrlView.setOnClickListener(null);
        faceBookUrlView = null;
        eMailUrlView.setOnClickListener(null);
        eMailUrlView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
