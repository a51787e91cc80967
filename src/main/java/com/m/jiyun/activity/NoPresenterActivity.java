/*
 * Supplies only the layout id to BaseActivity and returns null for both presenter and view, so
 * init has nothing to set up.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;

/**
 * A screen without a presenter: a message and a button that closes it.
 */
public class NoPresenterActivity extends BaseActivity {
    @BindView(R.id.check_msg_tv)
    TextView check_msg_tv;
    @BindView(R.id.check_btn)
    Button check_btn;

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
        return R.layout.activity_no_presenter;
    }

    @Override
    public void init() {
    }

    @OnClick({R.id.check_msg_tv, R.id.check_btn})
    public void onViewClicked(View view) {
        // Both bound views are routed here, but only check_btn has a case; a tap on check_msg_tv
        // matches nothing and changes nothing.
        switch (view.getId()) {
            case R.id.check_btn:
                finish();
                break;
        }
    }
}
