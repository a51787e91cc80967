/*
 * Loads a paged text list for one user through CollectModel and routes the reply to the
 * TextListContract view. loadTextList reads the view's lifecycleTransformer at call time, so a
 * view must be attached. The callback then checks the view again, since it runs after the request
 * completes.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.TextListContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.CollectModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Text list search presenter backed by CollectModel; userId, page and pageSize are passed on
 * unchanged as strings.
 */
public class SearchPresenterImpl extends TextListContract.Presenter {
    private CollectModel model = new CollectModel();
    private Context context;

    public SearchPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadTextList(String userId, String page, String pageSize, boolean isShowError, boolean isShowLoading) {
        // page precedes pageSize here, in the same order in which the method takes them.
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
                    // Code 1 alone is not enough: null data sends the reply to showError with the
                    // server's message, the same path as a failed code.
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showTextList(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
