package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;

/**
 * Three order actions, each reported through its own raw-response callback.
 */
public interface OrderActionContract {
    interface View2 extends BaseView {
        void showResult(BaseResponse result);

        void showError(String message);

        void showConfirm(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showCancel(BaseResponse result);
    }

    abstract class Presenter extends BasePresenter<OrderActionContract.View2> {
        /**
         * Unlike cancel and confirm, this takes no event; it sends the new password, captcha and type.
         */
        public abstract void submitAction(String mobile,String newPassword,String captcha,String type,boolean isShowError,boolean isShowLoading);

        /**
         * Cancel and confirm share the same mobile and event signature.
         */
        public abstract void cancelAction(String mobile,String event,boolean isShowError,boolean isShowLoading);

        public abstract void confirmAction(String mobile,String event,boolean isShowError,boolean isShowLoading);
    }
}
