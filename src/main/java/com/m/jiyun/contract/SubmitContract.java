package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;

/**
 * Both submissions report raw BaseResponse values through separate callbacks.
 */
public interface SubmitContract {
    interface View2 extends BaseView {
        void showResult(BaseResponse result);

        void showError(String message);

        void showSubmitResult(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

    }

    abstract class Presenter extends BasePresenter<SubmitContract.View2> {
        /**
         * The five form values go as strings, in the server's field order.
         */
        public abstract void register(String username,String password,String email,String mobile,String code,boolean isShowError,boolean isShowLoading);

        /**
         * Takes only the mobile and the event, unlike register.
         */
        public abstract void sendSms(String mobile,String event,boolean isShowError,boolean isShowLoading);
    }
}
