/*
 * Shows the password-change layout and does no setup in init. The presenter and view given to
 * BaseActivity come from buildPresenter and asView. The presenter is a BannerPresenterImpl typed
 * through PlaceholderContract.
 */
package com.m.jiyun.activity;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.PlaceholderContract;
import com.m.jiyun.presenter.BannerPresenterImpl;

public class ModifyPasswordActivity extends BaseActivity implements PlaceholderContract.View2 {

    public PlaceholderContract.Presenter buildPresenter() {
        return new BannerPresenterImpl(this);
    }

    public PlaceholderContract.View2 asView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void init() {

    }
}
