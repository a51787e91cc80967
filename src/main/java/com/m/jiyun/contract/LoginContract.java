/*
 * Login contract: the presenter sends a username and a password as plain strings, and the view
 * receives a BaseResponse that wraps a Login body, or an error message.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.Login;

public interface LoginContract {
    interface View2 extends BaseView {
        void showLogin(BaseResponse<Login> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<LoginContract.View2> {
        public abstract void login(String username,String password,boolean isShowError,boolean isShowLoading);
    }
}
