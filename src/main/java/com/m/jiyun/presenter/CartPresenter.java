/*
 * Loads a paged top-up list for a TopUpListContract view through FilteredSearchModel and routes
 * the reply back to that view. Success means code 1 with non-null data and goes to showTopUpList.
 * Other replies go to showError with the server message, and request failures only raise a toast
 * while a view is attached.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.TopUpListContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.FilteredSearchModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Extends Presenter of TopUpListContract and sends its one request through FilteredSearchModel.
 */
public class CartPresenter extends TopUpListContract.Presenter {
    private FilteredSearchModel model = new FilteredSearchModel();
    private Context context;
    public CartPresenter(Context context) {
        this.context = context;
    }

    /**
     * A view must be attached, since the lifecycle transformer is taken from getView() first.
     * Arguments pass in declared order: userId, page, pageSize.
     */
    @Override
    public void loadTopUpList(String userId, String page, String pageSize, boolean isShowError, boolean isShowLoading) {
        model.load(userId, page, pageSize, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                // Checked again because the reply arrives after the call returns, and the view may
                // have detached in between.
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    // A code-1 response with null data is treated as an error here.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showTopUpList(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
