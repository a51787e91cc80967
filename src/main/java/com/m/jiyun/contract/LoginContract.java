package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.Login;

/**
 * The login result arrives as a typed Login body inside BaseResponse.
 */
public interface LoginContract {
    interface View extends BaseView {
        void showLogin(BaseResponse<Login> result);

        void showError(String message);

        <T> io.a.g_2<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<LoginContract.View> {
        /**
         * Credentials are passed as plain strings.
         */
        public abstract void login(String username,String password,boolean pullToRefresh,boolean showLoading);
    }
}
