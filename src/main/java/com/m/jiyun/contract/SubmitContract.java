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
         * json is a preformed string, so the caller serializes it.
         */
        public abstract void submitForm(String token,String userId,String tobePaid,String type,String json,boolean pullToRefresh,boolean showLoading);

        /**
         * Takes no token, unlike submitForm.
         */
        public abstract void submitSimple(String modelNumber,String sumCount,boolean pullToRefresh,boolean showLoading);
    }
}
