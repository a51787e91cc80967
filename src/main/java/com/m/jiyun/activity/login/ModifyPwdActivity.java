/*
 * Lets a signed-in user change the password. onClick validates the three fields and asks the
 * presenter from createPresenter to call changePassword, which reports back through showResult or
 * showError. Success closes the screen with RESULT_OK and no message of its own, while failures
 * show the presenter's error text.
 */
package com.m.jiyun.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.VerifyCodeContract;
import com.m.jiyun.presenter.CommentPresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;
import com.m.jiyun.weight.TextEditTextView;

import io.reactivex.ObservableTransformer;

public class ModifyPwdActivity extends BaseActivity implements VerifyCodeContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.old_pwd)
    TextEditTextView old_pwd;
    @BindView(R.id.new_pwd_first)
    TextEditTextView new_pwd_first;
    @BindView(R.id.new_pwd_two)
    TextEditTextView new_pwd_two;

    public VerifyCodeContract.Presenter newPresenter() {
        return new CommentPresenterImpl(this);
    }

    @Override
    public void showResult(BaseResponse baseResponse) {
        // The response content is not inspected, so any call to this method counts as success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showLongToast(errorMsg);
    }

    public VerifyCodeContract.View2 asView() {
        return this;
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
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this,actionBar);
        title.setText(getResources().getString(R.string.modify_pwd));
    }

    @OnClick({R.id.close, R.id.modifyPwd})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close:
                finish();
                break;
            case R.id.modifyPwd:
                String message;
                // Checks run in order (old password, then new password, then equality), and the
                // first one that fails sets the toast text. For example, new x with confirm y
                // gives the mismatch message. New x with an empty confirm field also fails the
                // equality test, so the confirm field needs no empty check of its own.
                if(TextUtils.isEmpty(old_pwd.getText())){
                    message = "請輸入原密碼";
                }else if (TextUtils.isEmpty(new_pwd_first.getText())){
                    message = "請輸入新密碼";
                }else if(new_pwd_first.getText().equals(new_pwd_two.getText())){
                    ((VerifyCodeContract.Presenter) getPresenter()).changePassword(UserManager.getUser().userinfo.username, old_pwd.getText(),new_pwd_two.getText(),true,true);
                    return;
                }else {
                    message = "兩次密碼輸入不一致";
                }
                ToastUtil.showLongToast(message);
                break;
        }
    }
}
