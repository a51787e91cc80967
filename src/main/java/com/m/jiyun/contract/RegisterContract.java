package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;

/**
 * Editing a parcel's contents reports only a raw BaseResponse, with no typed body.
 */
public interface RegisterContract {
    interface View2 extends BaseView {
        void showResult(BaseResponse result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<RegisterContract.View2> {
        /**
         * Takes the storage goods id and the new contents as strings.
         */
        public abstract void editStorageContent(String storageGoodsId,String goodsContent,boolean isShowError,boolean isShowLoading);
    }
}
