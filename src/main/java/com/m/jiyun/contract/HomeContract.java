/*
 * Contract for the home screen. The banner load and the announcement load each take a Map of
 * parameters and each has its own typed callback, BannerBean or AnnounBean. Both share one error
 * callback.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.AnnounBean;
import com.m.jiyun.entity.BannerBean;

import java.util.Map;

public interface HomeContract {
    interface View2 extends BaseView {
        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showBanner(BaseResponse<BannerBean> result);

        void showError(String message);

        void showAnnouncement(BaseResponse<AnnounBean> result);
    }

    abstract class Presenter extends BasePresenter<HomeContract.View2> {

        /**
         * params is an untyped Map, so its key names are not checked at compile time.
         */
        public abstract void loadBanner(Map<String,Object> params, boolean isShowError, boolean isShowLoading);

        public abstract void loadAnnouncement(Map<String,Object> params, boolean isShowError, boolean isShowLoading);
    }
}
