/*
 * Runs the sign-in screen. onClick checks that both fields are filled and hands the credentials to
 * the presenter from createPresenter, which answers through showLogin or showError. On success
 * showLogin stores the returned user and the typed credentials, registers the user with the
 * Unicorn and JPush SDKs, and closes the screen with RESULT_OK so the caller can react.
 * BaseActivity drives createPresenter, createView, getLayoutId and init, and the binding class
 * injects the views before any click can arrive.
 */
package com.m.jiyun.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.LoginContract;
import com.m.jiyun.entity.Login;
import com.m.jiyun.presenter.DetailPresenterImpl;
import com.m.jiyun.request.AddressModel;
import com.m.jiyun.utils.PrefKeys;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;
import com.m.jiyun.weight.TextEditTextView;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import io.reactivex.ObservableTransformer;

public class LoginActivity extends BaseActivity implements LoginContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.username)
    TextEditTextView username;
    @BindView(R.id.pwd)
    TextEditTextView pwd;

    AddressModel loginModel;

    /**
     * Builds the presenter that BaseActivity obtains through createPresenter, with this activity
     * as its view.
     */
    public LoginContract.Presenter newPresenter() {
        return new DetailPresenterImpl(this);
    }

    @Override
    public void showLogin(BaseResponse<Login> loginBaseResponse) {
        ToastUtil.showLongToast("登錄成功");
        // The response data must be non-null here, because every following line dereferences
        // getData().userinfo.
        UserManager.saveUser(loginBaseResponse.getData());
        // Stores the text the fields hold at the moment of success, not values taken from the
        // response.
        es.dmoral.prefs.Prefs.with(this).write(PrefKeys.USERNAME,username.getText());
        es.dmoral.prefs.Prefs.with(this).write(PrefKeys.PASSWORD,pwd.getText());
        es.dmoral.prefs.Prefs.with(this).write(PrefKeys.USER_INFO, new Gson().toJson(loginBaseResponse.getData()));
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = loginBaseResponse.getData().userinfo.id+"";
        userInfo.authToken = loginBaseResponse.getData().userinfo.token;
        // 轉義暱稱中的反斜線和單引號, 避免破壞資料的 JSON 結構
        String nickname = String.valueOf(loginBaseResponse.getData().userinfo.nickname)
                .replace("\\", "\\\\").replace("'", "\\'");
        // String.valueOf turns a null nickname into the text null. For example, nickname O'Neil
        // and id 42 give [{'key':'real_name','value':'O\'Neil(id:42)'}].
        userInfo.data = "[{'key':'real_name','value':'"+nickname+"(id:"+loginBaseResponse.getData().userinfo.id+")'}]";
        Unicorn.setUserInfo(userInfo);
        // Tags this device with the user id as its push alias. The 1 is the sequence number that
        // JPush hands back in its callback.
        JPushInterface.setAlias(this,1,loginBaseResponse.getData().userinfo.id+"");
        // RESULT_OK must be set before finish so the result reaches the starting activity.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }

    public LoginContract.View2 asView() {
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
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        StatusBarUtils.setupStatusBar(this, actionBar);
        loginModel = new AddressModel();
    }

    @OnClick({R.id.close, R.id.login, R.id.forget_pwd, R.id.forget_user})
    public void onClick(View view) {
        // Stays null for close and login, so only the two forgot buttons reach startActivity
        // below.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.login:
                // Both checks return early with a toast, so the presenter is only called with two
                // non-empty strings.
                if(TextUtils.isEmpty(username.getText())){
                    ToastUtil.showLongToast(getResources().getString(R.string.please_username));
                    return;
                }
                if(TextUtils.isEmpty(pwd.getText())){
                    ToastUtil.showLongToast(getResources().getString(R.string.please_pwd));
                    return;
                }
                ((LoginContract.Presenter) getPresenter()).login(username.getText(), pwd.getText(), true, true);
                break;
            case R.id.forget_pwd:
                intent = new Intent(this,ForgetPwdActivity.class);
                break;
            case R.id.forget_user:
                intent = new Intent(this,ForgetUserActivity.class);
                break;
        }
        if(null != intent){
            startActivity(intent);
        }
    }
}
