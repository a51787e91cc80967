package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;

/**
 * Three account requests, each reported through its own raw-response callback.
 */
public interface OrderActionContract {
    interface View2 extends BaseView {
        void showResult(BaseResponse result);

        void showError(String message);

        void showPasswordReset(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showUsername(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<OrderActionContract.View2> {
        /**
         * Unlike the two SMS calls, this takes no event; it sends the new password, captcha and type.
         */
        public abstract void resetPassword(String mobile,String newPassword,String captcha,String type,boolean isShowError,boolean isShowLoading);

        /**
         * sendSms and getUsernameBySms share the same mobile and event signature.
         */
        public abstract void sendSms(String mobile,String event,boolean isShowError,boolean isShowLoading);

        public abstract void getUsernameBySms(String mobile,String event,boolean isShowError,boolean isShowLoading);
    }
}
