/*
 * Sends one request, a userId-only load on DetailModel, and turns its reply into a call on the
 * attached UnOrderContract view. Code 1 with data goes to showUnOrder, any other reply to
 * showError with the server message, and a failed request gives only a toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.UnOrderContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.DetailModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Presenter for the unordered entries, loaded by userId through DetailModel.
 */
public class FollowPresenter extends UnOrderContract.Presenter {
    private DetailModel model = new DetailModel();
    private Context context;
    public FollowPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadUnOrder(String userId, boolean isShowError, boolean isShowLoading) {
        // No request is made without an attached view, because getView() is called while building
        // the arguments.
        model.load(userId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    // Code 1 with null data still ends in showError.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showUnOrder(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
