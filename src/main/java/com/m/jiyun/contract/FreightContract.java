/*
 * Freight contract. The presenter has two requests, and both take a userId and a weight string.
 * The view has two callbacks of one type, BaseResponse of FreightBean, plus an error callback.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.FreightBean;

public interface FreightContract {
    interface View extends BaseView {
        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showFreight(BaseResponse<FreightBean> result);

        void showError(String message);

        /**
         * showFreight and showFreightDetail take the identical type, so the compiler cannot catch
         * a presenter that calls the wrong one.
         */
        void showFreightDetail(BaseResponse<FreightBean> result);
    }

    abstract class Presenter extends BasePresenter<FreightContract.View> {
        /**
         * addressType is a string, not a boolean like the two display flags.
         */
        public abstract void loadFreight(String userId,String totalWeight,String addressType,boolean isShowError,boolean isShowLoading);

        /**
         * totalWeight is passed as a string.
         */
        public abstract void calculateFreight(String userId,String totalWeight,boolean isShowError,boolean isShowLoading);

    }
}
