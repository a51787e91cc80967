/*
 * Password-change contract: the presenter sends the account, the password and the new password.
 * The view gets only a raw BaseResponse with no typed body, or an error message string.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;

public interface VerifyCodeContract {
    interface View2 extends BaseView {
        void showResult(BaseResponse result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<VerifyCodeContract.View2> {
        /**
         * account, password and newPassword are passed as strings.
         */
        public abstract void changePassword(String account,String password,String newPassword,boolean isShowError,boolean isShowLoading);
    }
}
