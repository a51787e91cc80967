/*
 * Loads a paged payment list and a single payment's details through one ShareModel, choosing the
 * model's load overload by argument count. Both calls read the view's lifecycleTransformer when
 * they start, so the view must already be attached. Replies land in callbacks that first confirm a
 * view is still present. A reply is passed on only when its code is 1 and it has data; otherwise
 * the server message goes to showError, and transport failures become toasts.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.PayContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.ShareModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class CartPresenterImpl extends PayContract.Presenter {
    private ShareModel model = new ShareModel();
    private Context context;

    public CartPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadPayList(String userId, String page, String pageSize, boolean isShowError, boolean isShowLoading) {
        // The paging arguments go through in the same page-then-pageSize order in which the method
        // receives them.
        model.load(userId, page, pageSize, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                // 错误处理
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }

            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(Object t) {
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    // Code 1 with null data falls to showError, so an empty payload is reported
                    // with the server message rather than shown as an empty list.
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showPayList(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void loadPayDetails(String userId, String orderId, boolean isShowError, boolean isShowLoading) {
        // The detail request uses the overload that takes userId and orderId.
        model.load(userId, orderId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                // 错误处理
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }

            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(Object t) {
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showPayDetails(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
