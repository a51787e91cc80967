/*
 * Looks up MainActivity's ViewPager and TabPagerLayout in the inflated layout and assigns them to
 * its fields. unbind clears both and throws if called a second time.
 */
package com.m.jiyun.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.m.jiyun.tab.TabPagerLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Both views are required, so a missing id or wrong view type fails here, before init uses
        // them.
        target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
        target.tabPagerLayout = Utils.findRequiredViewAsType(source, R.id.tabpager, "field 'tabPagerLayout'", TabPagerLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentVp = null;
        target.tabPagerLayout = null;
    }
}
