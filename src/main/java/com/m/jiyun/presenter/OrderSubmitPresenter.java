/*
 * Runs one filtered, paged load through CommentModel with status, city, name, page and pageSize as
 * Strings, then routes the outcome: code 1 with non-null data to showSelfServer, any other
 * response to showError, and a request error to a toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.SelfServerContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.CommentModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class OrderSubmitPresenter extends SelfServerContract.Presenter {
    /**
     * Raw CommentModel, so results arrive as Object and are cast to BaseResponse in onResult.
     */
    private CommentModel model = new CommentModel<>();
    private Context context;

    public OrderSubmitPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadSelfServer(String status, String city, String name, String page, String pageSize, boolean isShowError, boolean isShowLoading) {
        // getView() supplies its lifecycleTransformer, which goes to the model together with
        // the paging values and the error and loading flags.
        model.load(status, city, name, page, pageSize, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                // Request errors never reach the view; only the message parsed by ErrorParser is
                // shown as a short toast.
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }
            }

            @Override
            public void onResult(Object result) {
                if (getView() != null) {
                    BaseResponse baseResponse = ((BaseResponse) result);
                    // Code 1 alone is not enough: a code 1 response with null data is sent to
                    // showError with its msg.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showSelfServer(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
