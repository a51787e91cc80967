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
         * Count and index are strings, so the caller formats any numbers.
         */
        public abstract void calculateCost(String token,String goodsId,String count,String index,boolean pullToRefresh,boolean showLoading);

        /**
         * Every id and the count are strings; six values come before the two flags.
         */
        public abstract void submitOrder(String token,String orderId,String count,String orderType,String productId,String addressId,boolean pullToRefresh,boolean showLoading);

    }
}
