/*
 * Loads a paged, keyword-filtered text list through RefundModel for the TextListDetailContract
 * view. The keywords, text type, page and page size go to the model in that order, followed by
 * context and the flags. The view's lifecycleTransformer is read when the call starts, so the view
 * must be attached. Only code-1 replies with data reach showTextList.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.TextListDetailContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.RefundModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class ProductPresenterImpl extends TextListDetailContract.Presenter {
    private RefundModel model = new RefundModel();
    private Context context;

    public ProductPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadTextListDetail(String keywords, String textType, String page, String pageSize, boolean isShowError, boolean isShowLoading) {
        model.load(keywords, textType, page, pageSize, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // Code 1 with null data is handled as a failure and shown through showError.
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
