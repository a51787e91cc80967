/*
 * Base for activities that pair a view with a presenter. onCreate sets the layout from
 * getLayoutId, applies immersive bar styling, binds ButterKnife views and gets the presenter and
 * view from the subclass factories. It attaches them and only then calls init. onDestroy detaches
 * the presenter, and the base context is wrapped by ViewPump so inflation passes through it.
 */
package com.m.jiyun.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {

    private P presenter;

    private V view;

    public abstract P createPresenter();

    public abstract V createView();

    public abstract int getLayoutId();

    public abstract void init();

    public P getPresenter(){
        return presenter;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //去掉标题活动
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载布局
        setContentView(getLayoutId());

        ImmersionBar.with(this).init();
        // ButterKnife引入
        ButterKnife.bind(this);

        // The factories run only while the fields are null. Attaching needs both results non-null,
        // so a subclass that returns null skips it.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }

        // init runs last, so subclass setup can use the bound views and the attached presenter.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
