/*
 * Layout-only fragment with no presenter; its whole behaviour is the click handler that picks a
 * screen and starts it.
 */
package com.m.jiyun.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.activity.login.LoginActivity;
import com.m.jiyun.activity.login.RegisterActivity;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;

/**
 * Signed-out panel hosted by MyFragment. The button opens login, the text opens register; both
 * are started from the parent fragment so that it receives the result.
 */
public class LoginFragment extends BaseFragment {
    @BindView(R.id.fragment_msg_tv)
    TextView fragment_msg_tv;
    @BindView(R.id.fragment_check_btn)
    Button fragment_check_btn;

    /**
     * No presenter or view contract, because this panel makes no requests.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void init() {
    }

    @OnClick({R.id.fragment_msg_tv, R.id.fragment_check_btn})
    public void onViewClicked(View view) {
        // Any bound id other than the button, which here means the message text, maps to
        // RegisterActivity.
        Class<?> target = view.getId() == R.id.fragment_check_btn ? LoginActivity.class : RegisterActivity.class;
        // Request code 1 is fixed, and MyFragment refreshes on any RESULT_OK whatever the code, so
        // either screen finishing with RESULT_OK updates the tab.
        getParentFragment().startActivityForResult(new Intent(mContext, target), 1);
    }
}
