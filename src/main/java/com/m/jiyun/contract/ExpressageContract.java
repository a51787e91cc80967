/*
 * Contract for one parcel view that serves four requests: an express list, a cargo status, an
 * UnOrder summary and a storage-goods claim. Three of the view's callbacks are typed: a List of
 * ExpressageBean, a CargoStatusBean and an UnOrderBean. One callback takes a raw BaseResponse with
 * no typed body.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.CargoStatusBean;
import com.m.jiyun.entity.ExpressageBean;
import com.m.jiyun.entity.UnOrderBean;

import java.util.List;

public interface ExpressageContract {
    interface View extends BaseView {
        void showExpressList(BaseResponse<List<ExpressageBean>> result);

        void showError(String message);

        void showCargoStatus(BaseResponse<CargoStatusBean> result);

        void showResult(BaseResponse result);

        void showUnOrder(BaseResponse<UnOrderBean> result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<ExpressageContract.View> {
        /**
         * The expressId and trackNum are passed as strings alongside the userId and content.
         */
        public abstract void claimStorageGoods(String userId,String expressId,String trackNum,String content,boolean isShowError,boolean isShowLoading);

        public abstract void loadCargoStatus(String userId,boolean isShowError,boolean isShowLoading);

        /**
         * The only request in this presenter that takes no userId.
         */
        public abstract void loadExpressList(boolean isShowError,boolean isShowLoading);

        /**
         * Has the same signature as UnOrderContract's loadUnOrder, and this view's showUnOrder
         * takes the same type as that contract's callback.
         */
        public abstract void loadUnOrder(String userId,boolean isShowError,boolean isShowLoading);
    }
}
