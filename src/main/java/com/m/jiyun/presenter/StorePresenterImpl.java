/*
 * Sends an edit of one stored item's content through AddressDetailModel and reports the outcome to
 * the RegisterContract view. The view must be attached when editStorageContent is called, since
 * its lifecycleTransformer is passed to the model.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.RegisterContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.AddressDetailModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Presenter that edits a parcel's contents, backed by AddressDetailModel.
 */
public class StorePresenterImpl extends RegisterContract.Presenter {
    private AddressDetailModel model = new AddressDetailModel();
    private Context context;

    public StorePresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void editStorageContent(String storageGoodsId, String goodsContent, boolean isShowError, boolean isShowLoading) {

        // Context comes first, then the storageGoodsId and the new content text.
        model.load(context, storageGoodsId, goodsContent, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                // 错误处理
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }

            }

            @Override
            public void onResult(Object t) {
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    // showResult needs both code 1 and data; even when it runs, the server message
                    // is still shown afterwards through showError.
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showResult(response);
                    }
                    // the server message is shown whatever the result
                    getView().showError(response.getMsg());
                }
            }
        });

    }
}
