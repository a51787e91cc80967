/*
 * Payment contract that pairs a paged payment list with a details lookup for one order. Each has
 * its own typed callback, PayListBean or PayDetailsBean, and both share showError.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.PayDetailsBean;
import com.m.jiyun.entity.PayListBean;

public interface PayContract {
    interface View2 extends BaseView {
        void showPayList(BaseResponse<PayListBean> result);

        void showError(String message);

        void showPayDetails(BaseResponse<PayDetailsBean> result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<PayContract.View2> {
        /**
         * page comes before pageSize here, the opposite of loadMyBonus in MyBonusContract.
         */
        public abstract void loadPayList(String userId,String page,String pageSize,boolean isShowError,boolean isShowLoading);

        /**
         * Details are looked up by orderId together with the userId.
         */
        public abstract void loadPayDetails(String userId,String orderId,boolean isShowError,boolean isShowLoading);
    }
}
