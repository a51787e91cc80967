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
         * Unlike cancel and confirm, this takes no token; the order is named by id.
         */
        public abstract void submitAction(String cancelReason,String id,String orderStatus,String buyerMsg,boolean pullToRefresh,boolean showLoading);

        /**
         * Cancel and confirm share the same token and orderId signature.
         */
        public abstract void cancelAction(String token,String orderId,boolean pullToRefresh,boolean showLoading);

        public abstract void confirmAction(String token,String orderId,boolean pullToRefresh,boolean showLoading);
    }
}
