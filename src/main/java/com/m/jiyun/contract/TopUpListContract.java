/*
 * Top-up history contract with one paged request, whose arguments run userId, then page, then
 * pageSize, all strings. Its result arrives as a BaseResponse of TopUpListBean or as an error
 * message.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TopUpListBean;

public interface TopUpListContract {
    interface View extends BaseView {
        void showTopUpList(BaseResponse<TopUpListBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<TopUpListContract.View> {
        public abstract void loadTopUpList(String userId,String page,String pageSize,boolean isShowError,boolean isShowLoading);
    }
}
