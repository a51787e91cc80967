/*
 * Standalone form of the UnOrder lookup that also appears in ExpressageContract. It keeps the same
 * loadUnOrder signature and the same callback taking a BaseResponse of UnOrderBean, without the
 * other parcel requests.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.UnOrderBean;

public interface UnOrderContract {
    interface View extends BaseView {
        void showUnOrder(BaseResponse<UnOrderBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<UnOrderContract.View> {
        /**
         * Only the userId identifies the request.
         */
        public abstract void loadUnOrder(String userId,boolean isShowError,boolean isShowLoading);
    }
}
