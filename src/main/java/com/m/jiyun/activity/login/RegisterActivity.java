/*
 * Runs account registration. The sendSMS button asks the presenter to text a code to the entered
 * phone, and register submits the form once the fields, the password match and the agreement box
 * pass. The presenter answers through three callbacks: showResult locks the send button behind a
 * 60 second countdown, showSubmitResult closes the screen on code 1, and showError shows a toast.
 * init also turns two ranges of the agreement text into links that open TextContentActivity.
 */
package com.m.jiyun.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.SubmitContract;
import com.m.jiyun.presenter.FeedbackPresenterImpl;
import com.m.jiyun.utils.PrefKeys;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.weight.MyCheckBox;
import com.m.jiyun.weight.TextEditTextView;

import io.reactivex.ObservableTransformer;

public class RegisterActivity extends BaseActivity implements SubmitContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.checkBox_all)
    MyCheckBox checkBox;
    @BindView(R.id.username)
    TextEditTextView username;
    @BindView(R.id.phone)
    TextEditTextView phone;
    @BindView(R.id.sendSMS)
    TextView sendSms;
    @BindView(R.id.sms_code)
    TextEditTextView smsCode;
    @BindView(R.id.e_mail)
    TextEditTextView eMail;
    @BindView(R.id.pwd_first)
    TextEditTextView pwdFirst;
    @BindView(R.id.pwd_two)
    TextEditTextView pwdTwo;
    /**
     * Set while a countdown is live. onFinish clears it and onDestroy cancels it.
     */
    private CountDownTimer smsCountDown;

    public SubmitContract.Presenter newPresenter() {
        return new FeedbackPresenterImpl(this);
    }

    @Override
    public void showResult(final BaseResponse baseResponse) {
        sendSms.setClickable(false);
        sendSms.setBackground(getResources().getDrawable(R.drawable.shape_send_sms));
        // Counts down 60000 ms and ticks once a second. onTick shows whole seconds left, so 45300
        // ms remaining displays 45.
        smsCountDown = new CountDownTimer(60000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                sendSms.setText("重新发送"+millisUntilFinished/1000+"秒");
            }

            @Override
            public void onFinish() {
                // This is the only place the button becomes clickable again, with its text and
                // normal background restored.
                sendSms.setClickable(true);
                sendSms.setText("重新发送");
                sendSms.setBackground(getResources().getDrawable(R.drawable.shape_login_btn));
                smsCountDown.cancel();
                smsCountDown = null;
            }
        };
        smsCountDown.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer update sendSms after the activity is gone.
        if (smsCountDown != null) smsCountDown.cancel();
        super.onDestroy();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showLongToast(errorMsg);
    }

    public SubmitContract.View2 asView() {
        return this;
    }

    @Override
    public void showSubmitResult(BaseResponse response) {
        // Any code other than 1 shows the server's message and leaves the form open for another
        // try.
        if (response.getCode() != 1) {
            ToastUtil.showLongToast(response.getMsg());
            return;
        }
        ToastUtil.showLongToast("註冊成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registered;
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this,actionBar);
        title.setText(getResources().getString(R.string.register_user));

        SpannableString spanString = new SpannableString(getResources().getString(R.string.register_private));
        LinkSpan agreementSpan = new LinkSpan(PrefKeys.USER_AGREEMENT);
        // The offsets are character positions in the register_private string: 8 to 13 open the
        // agreement and 15 to the end open the privacy text. If that resource changes, these
        // numbers must move with it, and a string shorter than 15 characters makes setSpan throw.
        spanString.setSpan(agreementSpan, 8,14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        LinkSpan privacySpan = new LinkSpan(PrefKeys.PRIVACY_POLICY);
        spanString.setSpan(privacySpan, 15,spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //設置相應可以點擊
        checkBox.setMovementMethod(MyCheckBox.SpanClickMovement.getInstance());
        // A fully transparent highlight hides the colored flash when a link is tapped.
        checkBox.setHighlightColor(Color.parseColor("#00000000") );
        checkBox.setText(spanString);
    }

    @OnClick({R.id.close, R.id.register,R.id.sendSMS})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.close:
                finish();
                break;
            case R.id.sendSMS:
                // An empty phone shows a toast and sends nothing. Otherwise the code request goes
                // out with an empty second argument.
                if(TextUtils.isEmpty(phone.getText())){
                    ToastUtil.showLongToast(getResources().getString(R.string.please_phone));
                }else {
                    ((SubmitContract.Presenter) getPresenter()).sendSms(phone.getText(),"",true,true);
                }
                break;
            case R.id.register:
                String message;
                // Email is the only field that may be left empty. The agreement box is checked
                // only after the passwords match, so a mismatch is reported first.
                if(TextUtils.isEmpty(username.getText()) || TextUtils.isEmpty(phone.getText())
                        || TextUtils.isEmpty(smsCode.getText()) || TextUtils.isEmpty(pwdFirst.getText())
                        || TextUtils.isEmpty(pwdTwo.getText())){
                    message = "輸入不能為空";
                }else if(pwdFirst.getText().equals(pwdTwo.getText())){
                    if(!checkBox.isChecked()){
                        message = "請選擇契約";
                        ToastUtil.showLongToast(message);
                        return;
                    }
                    ((SubmitContract.Presenter) getPresenter()).register(username.getText(),pwdTwo.getText(),eMail.getText(),phone.getText(),smsCode.getText(),true,true);
                    return;
                }else {
                    message = "兩次密碼輸入不一致";
                }
                ToastUtil.showLongToast(message);
                break;
        }
    }

    /**
     * Clickable part of the agreement text. contentId is passed to TextContentActivity as the id
     * extra.
     */
    class LinkSpan extends ClickableSpan {
        private String contentId;

        public LinkSpan(String contentId){
            this.contentId=contentId;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(RegisterActivity.this, TextContentActivity.class);
            intent.putExtra("id",contentId);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); //去除超连接的下划线
            // Drawn in the app's link color instead of the view's default link color.
            ds.setColor(getResources().getColor(R.color.ff5477BC));
        }
    }
}
