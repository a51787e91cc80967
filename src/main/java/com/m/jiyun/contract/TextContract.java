/*
 * Text contract: the view receives a BaseResponse of TextBean or an error message. It uses the
 * same TextBean type as showText and showTextDetail in UploadTextContract.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TextBean;

/**
 * Loads a TextBean keyed only by the text id.
 */
public interface TextContract {
    interface View2 extends BaseView {
        void showText(BaseResponse<TextBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<TextContract.View2> {
        public abstract void loadText(String textId, boolean isShowError, boolean isShowLoading);
    }
}
