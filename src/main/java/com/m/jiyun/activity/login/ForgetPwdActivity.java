/*
 * Resets a password through an SMS code sent to the entered phone number. The first send_code
 * press checks the phone, reveals the code row and the reset button, hides itself and requests an
 * SMS of type "resetpwd"; sendSMS requests it again. Each successful send reaches showResult,
 * which locks the resend button for a 60-second countdown held in smsTimer. reset_pwd checks the
 * code and both password entries, then calls resetPassword with type "mobile", and
 * showPasswordReset closes the screen on success.
 */
package com.m.jiyun.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ForgetPwdActivity extends BaseActivity implements OrderActionContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.username)
    TextEditTextView username;
    @BindView(R.id.phone)
    TextEditTextView phone;
    @BindView(R.id.linear_sms)
    LinearLayout linearSms;
    @BindView(R.id.sms_code)
    TextEditTextView smsCode;
    @BindView(R.id.new_pwd_first)
    TextEditTextView newPwdFirst;
    @BindView(R.id.new_pwd_two)
    TextEditTextView newPwdTwo;
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.reset_pwd)
    TextView resetPwd;
    @BindView(R.id.sendSMS)
    TextView sendSms;

    /**
     * Non-null only while a countdown runs; onFinish sets it back to null, and onDestroy cancels
     * it if it is still set.
     */
    private CountDownTimer smsTimer;

    public OrderActionContract.Presenter newPresenter() {
        return new CommentPresenter(this);
    }

    /**
     * Any successful sendSms reply, from either button, lands here; the resend button is made
     * unclickable and given the waiting background until onFinish.
     */
    @Override
    public void showResult(BaseResponse result) {
        sendSms.setClickable(false);
        sendSms.setBackground(getResources().getDrawable(R.drawable.shape_send_sms));
        // Runs 60000 ms in 1000 ms ticks; the label shows the remaining whole seconds by integer
        // division, e.g. 59700 ms shows 59.
        smsTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendSms.setText("重新發送" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                sendSms.setClickable(true);
                sendSms.setText("重新發送");
                sendSms.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                // Nulling the field on finish lets onDestroy skip the cancel for a timer that has
                // already ended.
                smsTimer.cancel();
                smsTimer = null;
            }
        };
        smsTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops ticks from writing to the resend button after the screen
        // is gone.
        if (smsTimer != null) smsTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void showUsername(BaseResponse cancel) {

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
        finish();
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
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void init() {
        StatusBarUtils.setTitleBar(this, actionBar);
        title.setText(getResources().getString(R.string.forget_pwd));
    }

    @OnClick({R.id.close, R.id.send_code, R.id.reset_pwd, R.id.sendSMS})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.send_code:
                if (TextUtils.isEmpty(phone.getText())) {
                    ToastUtil.showLongToast(getResources().getString(R.string.please_phone));
                } else {
                    // The first request reveals the code row and the reset button and hides
                    // send_code, so later resends go only through sendSMS.
                    linearSms.setVisibility(View.VISIBLE);
                    resetPwd.setVisibility(View.VISIBLE);
                    sendCode.setVisibility(View.GONE);
                    //修改密码   发送短信
                    ((OrderActionContract.Presenter) getPresenter()).sendSms(phone.getText(), "resetpwd", true, true);

                }
                break;
            case R.id.reset_pwd:
                // The checks run in order: SMS code, first password, then that both password
                // entries are equal; only the first failing check shows a toast.
                if (TextUtils.isEmpty(smsCode.getText())) {
                    ToastUtil.showLongToast(getResources().getString(R.string.please_sms));
                } else if (TextUtils.isEmpty(newPwdFirst.getText())) {
                    ToastUtil.showLongToast(getResources().getString(R.string.please_pwd));
                } else if (!newPwdFirst.getText().equals(newPwdTwo.getText())) {
                    ToastUtil.showLongToast(getResources().getString(R.string.pwd_first_two));
                } else {
                    //修改密码   验证码
                    ((OrderActionContract.Presenter) getPresenter()).resetPassword(phone.getText(), newPwdTwo.getText(), smsCode.getText(), "mobile", true, true);
                }
                break;
            case R.id.sendSMS:
                if (TextUtils.isEmpty(phone.getText())) {
                    ToastUtil.showLongToast(getResources().getString(R.string.please_phone));
                } else {
                    //修改密码   发送短信
                    ((OrderActionContract.Presenter) getPresenter()).sendSms(phone.getText(), "resetpwd", true, true);
                }
                break;
        }
    }
}
