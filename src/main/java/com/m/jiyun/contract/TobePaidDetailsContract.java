/*
 * Contract for the details and submission of one order to be paid. The details arrive typed as
 * TobePaidDetailsBean. The other success callback takes a raw BaseResponse, and both share one
 * error callback taking a message string.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TobePaidDetailsBean;

public interface TobePaidDetailsContract {
    interface View2 extends BaseView {
        void showTobePaidDetails(BaseResponse<TobePaidDetailsBean> result);

        void showError(String message);

        /**
         * Takes a raw BaseResponse with no type argument, unlike showTobePaidDetails.
         */
        void showResult(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<TobePaidDetailsContract.View2> {
        /**
         * The userId comes first, then the payType, the orderId and the taobaoNum.
         */
        public abstract void submitTobePaid(String userId,String payType,String orderId,String taobaoNum,boolean isShowError,boolean isShowLoading);

        /**
         * Takes no payType, only userId and orderId.
         */
        public abstract void loadTobePaidDetails(String userId,String orderId,boolean isShowError,boolean isShowLoading);
    }
}
