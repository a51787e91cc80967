/*
 * Declares the contract for the about-us screen. The view has one success callback, which takes a
 * typed BaseResponse of AboutUsBean, and one error callback that takes a message string. The
 * presenter is bound to this contract's View2.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.AboutUsBean;

public interface AboutUsContract {
    interface View2 extends BaseView {
        void showAboutUs(BaseResponse<AboutUsBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<AboutUsContract.View2> {
        /**
         * Takes no request values, only the error and loading flags.
         */
        public abstract void loadAboutUs(boolean isShowError,boolean isShowLoading);

    }
}
