/*
 * Contract that combines a file upload, two text loads and an add-money request on one view.
 * uploadFile takes an OkHttp MultipartBody.Part, and the view's showUpload callback is typed as
 * UpLoadBean. loadText and loadTextDetail share a signature, and the view has two callbacks that
 * both take a BaseResponse of TextBean.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TextBean;
import com.m.jiyun.entity.UpLoadBean;

public interface UploadTextContract {

    interface View extends BaseView {
        void showResult(BaseResponse result);

        void showError(String message);

        void showUpload(BaseResponse<UpLoadBean> result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showText(BaseResponse<TextBean> result);

        void showTextDetail(BaseResponse<TextBean> result);
    }

    abstract class Presenter extends BasePresenter<UploadTextContract.View> {
        /**
         * Has the same signature as loadTextDetail, and showText and showTextDetail share one
         * type, so the compiler cannot tell which callback a presenter should call.
         */
        public abstract void loadText(String textId,boolean isShowError,boolean isShowLoading);

        public abstract void uploadFile(okhttp3.MultipartBody.Part file,boolean isShowError,boolean isShowLoading);

        public abstract void loadTextDetail(String textId,boolean isShowError,boolean isShowLoading);

        /**
         * The amount and the uploaded image URL go as strings, after the userId.
         */
        public abstract void addMoney(String userId,String money,String images,boolean isShowError,boolean isShowLoading);
    }
}
