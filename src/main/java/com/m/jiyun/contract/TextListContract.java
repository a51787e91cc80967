/*
 * Paged text list for one user: the presenter takes a userId with page and pageSize. The view gets
 * a BaseResponse of TextListBean, the same body type used by the two other text-list contracts.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TextListBean;

public interface TextListContract {
    interface View2 extends BaseView {
        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showTextList(BaseResponse<TextListBean> result);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<TextListContract.View2> {
        /**
         * The userId, page and pageSize are all strings.
         */
        public abstract void loadTextList(String userId,String page,String pageSize, boolean isShowError, boolean isShowLoading);
    }
}
