/*
 * Contract for goods and orders. All three presenter methods take an open Map of parameters
 * instead of named arguments, so the keys and value types are set by the caller and the
 * implementation, not checked by the compiler. Results come back as a list of goods, as an order,
 * or as a raw submit response.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.GoodsBean;
import com.m.jiyun.entity.OrderBean;

import java.util.List;
import java.util.Map;

public interface GoodsOrderContract {
    interface View2 extends BaseView {
        void showGoods(BaseResponse<List<GoodsBean>> result);

        void showError(String message);

        void showSubmitResult(BaseResponse result);

        void showOrder(BaseResponse<OrderBean> result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<GoodsOrderContract.View2> {
        public abstract void loadGoods(Map<String, Object> params, boolean isShowError, boolean isShowLoading);

        public abstract void submitOrder(Map<String, Object> params, boolean isShowError, boolean isShowLoading);

        public abstract void loadOrderDetail(Map<String, Object> params, boolean isShowError, boolean isShowLoading);
    }
}
