package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.CostcalCulation;
import com.m.jiyun.entity.OrderBean;

/**
 * Cost calculation and order submission share this view, and each has its own callback.
 */
public interface OrderCostContract {
    interface View extends BaseView {
        void showOrder(BaseResponse<OrderBean> result);

        void showError(String message);

        void showCostCalculation(BaseResponse<CostcalCulation> result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<OrderCostContract.View> {
        /**
         * The address type and id are strings, so the caller formats any numbers.
         */
        public abstract void calculateCost(String userId,String goodsIds,String addressType,String addressId,boolean isShowError,boolean isShowLoading);

        /**
         * Every id, the discount flag and the remark are strings; six values come before the two flags.
         */
        public abstract void submitOrder(String userId,String goodsIds,String addressType,String addressId,String isDiscount,String remark,boolean isShowError,boolean isShowLoading);

    }
}
