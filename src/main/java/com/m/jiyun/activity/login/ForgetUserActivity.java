/*
 * Recovers a forgotten username from the entered phone number. send_code checks that the phone is
 * not empty and asks CommentPresenter for getUsernameBySms with type "getusername". The
 * presenter's reply comes back as showUsername, which closes the screen, while errors show a long
 * toast.
 */
package com.m.jiyun.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.OrderActionContract;
import com.m.jiyun.presenter.CommentPresenter;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.weight.TextEditTextView;

public class ForgetUserActivity extends BaseActivity implements OrderActionContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextEditTextView phone;

    /**
     * Same presenter type as ForgetPwdActivity; this screen uses only its getUsernameBySms call.
     */
    public OrderActionContract.Presenter newPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    public void showResult(BaseResponse result) {

    }

    /**
     * The screen closes only on this callback; showResult and showPasswordReset do nothing.
     */
    @Override
    public void showUsername(BaseResponse cancel) {
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    public OrderActionContract.View2 newView() {
        return this;
    }

    @Override
    public void showPasswordReset(BaseResponse confirm) {

    }

    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return newView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_user;
    }

    /**
     * Sets the title bar and the forget-username title; no request runs until send_code is
     * pressed.
     */
    @Override
    public void init() {
        StatusBarUtils.setTitleBar(this, actionBar);
        title.setText(getResources().getString(R.string.forget_user));
    }

    @OnClick({R.id.close, R.id.send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.send_code:
                // An empty phone shows a short toast and sends nothing.
                if (TextUtils.isEmpty(phone.getText())) {
                    Toast.makeText(this, getResources().getString(R.string.please_phone), Toast.LENGTH_SHORT).show();
                } else {
                    ((OrderActionContract.Presenter) getPresenter()).getUsernameBySms(phone.getText(), "getusername", true, true);
                }
                break;
        }
    }
}
