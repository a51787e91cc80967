/*
 * Contract for orders to be paid. It offers a paged list load with a typed TobePaidBean callback
 * and a cancel request keyed by userId and orderId. One callback takes a raw BaseResponse with no
 * typed body.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TobePaidBean;

public interface TobePaidContract {
    interface View2 extends BaseView {
        void showTobePaid(BaseResponse<TobePaidBean> result);

        void showError(String message);

        void showSubmitResult(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<TobePaidContract.View2> {
        /**
         * Every value is passed as a string, including page and pageSize.
         */
        public abstract void loadTobePaid(String userId,String page,String pageSize,boolean isShowError,boolean isShowLoading);

        /**
         * Takes the same userId and orderId pair as loadPayDetails in PayContract.
         */
        public abstract void cancelPayOrder(String userId,String orderId,boolean isShowError,boolean isShowLoading);
    }
}
