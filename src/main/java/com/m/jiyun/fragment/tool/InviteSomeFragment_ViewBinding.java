/*
 * ButterKnife binding for InviteSomeFragment: the constructor looks up the refresh layout and the
 * list by id and assigns them to the fragment. unbind clears both fields and the target reference.
 */
package com.m.jiyun.fragment.tool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.m.jiyun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteSomeFragment_ViewBinding implements Unbinder {
  private InviteSomeFragment target;

  public InviteSomeFragment_ViewBinding(InviteSomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has a different
    // type, so binding stops at the first mismatch.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteSomeFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
