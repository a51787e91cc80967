package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.SelfServerBean;

/**
 * Paged self-service list filtered by status, city and name.
 */
public interface SelfServerContract {
    interface View2 extends BaseView {
        void showSelfServer(BaseResponse<SelfServerBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<SelfServerContract.View2> {
        /**
         * The argument order is status, city, name, page, pageSize, and all are strings.
         */
        public abstract void loadSelfServer(String status,String city,String name,String page,String pageSize,boolean isShowError,boolean isShowLoading);

    }
}
