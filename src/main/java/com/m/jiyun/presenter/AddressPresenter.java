/*
 * Connects a TobePaidContract view to SearchModel for two requests: a paged list load and an order
 * cancel. Each public method takes the lifecycle transformer from the attached view. It forwards
 * its strings, the stored context and the two flags to model.load, and handles the reply in an
 * anonymous ResultCallback. A reply counts as success only when its code is 1 and its data is
 * non-null. Any other reply reaches the view's showError with the server message, while a failed
 * call only shows a toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.TobePaidContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.SearchModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class AddressPresenter extends TobePaidContract.Presenter {
    private SearchModel model = new SearchModel();
    /**
     * Set once in the constructor and passed to both model calls.
     */
    private Context context;
    public AddressPresenter(Context context) {
        this.context = context;
    }

    /**
     * A view must be attached here, because getView() is dereferenced before the request is sent.
     * The strings reach the model in declared order: userId, page, pageSize.
     */
    @Override
    public void loadTobePaid(String userId, String page, String pageSize, boolean isShowError, boolean isShowLoading) {
        model.load(userId, page, pageSize, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                // Both callbacks check the view again because the reply arrives later and the view
                // may have detached by then. On failure the view gets no callback, only a toast.
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    // A response with code 1 but null data falls to the else branch and is shown
                    // as an error with its message.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showTobePaid(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * This uses the two-string overload of SearchModel.load. The model picks the request by
     * argument count, so keep userId before orderId.
     */
    @Override
    public void cancelPayOrder(String userId, String orderId, boolean isShowError, boolean isShowLoading) {
        model.load(userId, orderId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showSubmitResult(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
