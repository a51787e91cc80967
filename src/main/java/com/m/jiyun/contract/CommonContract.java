/*
 * Minimal contract: the presenter has one load method that takes only the flags, and the view
 * receives either a raw BaseResponse with no typed body or an error message string.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;

public interface CommonContract {
    interface View2 extends BaseView {
        void showResult(BaseResponse result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<CommonContract.View2> {
        public abstract void loadCommon(boolean isShowError,boolean isShowLoading);
    }
}
