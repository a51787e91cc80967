/*
 * The same keyword and type search as TextListDetailContract, but declared against an interface
 * named View instead of View2. A screen written for one contract does not satisfy the other unless
 * it implements both interfaces.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TextListBean;

public interface TextListPagedContract {
    interface View extends BaseView {
        void showTextList(BaseResponse<TextListBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<TextListPagedContract.View> {
        /**
         * The page is a string such as "1" and comes after textType.
         */
        public abstract void loadTextListPage(String keywords, String textType, String page, String pageSize, boolean isShowError, boolean isShowLoading);
    }
}
