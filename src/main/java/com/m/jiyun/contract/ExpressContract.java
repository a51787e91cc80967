/*
 * Contract for the express list. The view gets a BaseResponse that holds a List of ExpressBean, or
 * an error message. Its lifecycleTransformer returns an RxJava transformer that keeps the stream's
 * element type unchanged.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.ExpressBean;

import java.util.List;

public interface ExpressContract {
    interface View2 extends BaseView {
        void showExpressList(BaseResponse<List<ExpressBean>> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<ExpressContract.View2> {
        /**
         * Takes no request values beyond the error and loading flags.
         */
        public abstract void loadExpress(boolean isShowError,boolean isShowLoading);
    }
}
