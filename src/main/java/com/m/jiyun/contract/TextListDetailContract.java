/*
 * Text list searched by keywords and textType; the view gets a BaseResponse of TextListBean. Its
 * presenter method has the same parameters as loadTextListPage in TextListPagedContract and
 * differs only in its name and its view type.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TextListBean;

public interface TextListDetailContract {
    interface View2 extends BaseView {
        void showTextList(BaseResponse<TextListBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<TextListDetailContract.View2> {
        /**
         * Four strings in the order keywords, textType, page, pageSize, so swapped arguments still
         * compile.
         */
        public abstract void loadTextListDetail(String keywords, String textType, String page, String pageSize, boolean isShowError, boolean isShowLoading);
    }
}
