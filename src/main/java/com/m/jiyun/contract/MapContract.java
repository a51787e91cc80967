/*
 * Contract for the map screen. It has one load request that takes only the flags, and its result
 * reaches the view as a BaseResponse of MapBean or as an error message string.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.MapBean;

public interface MapContract {
    interface View2 extends BaseView {
        void showMap(BaseResponse<MapBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<MapContract.View2> {
        public abstract void loadMap(boolean isShowError,boolean isShowLoading);
    }
}
