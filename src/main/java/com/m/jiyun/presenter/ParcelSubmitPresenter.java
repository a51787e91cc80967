/*
 * Loads one page of results through ExchangeModel and dispatches on the reply: code 1 with
 * non-null data goes to showTextList, any other reply to showError with its msg, and a request
 * error only to a short toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.TextListPagedContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.ExchangeModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Presenter for a TextListPagedContract.View: loads one page by keywords and textType through
 * ExchangeModel.
 */
public class ParcelSubmitPresenter extends TextListPagedContract.Presenter {
    /**
     * Raw ExchangeModel, so the callback result is an Object that is cast to BaseResponse before
     * its code is read.
     */
    private ExchangeModel model = new ExchangeModel<>();
    private Context context;

    public ParcelSubmitPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadTextListPage(String keywords, String textType, String page, String pageSize, boolean isShowError, boolean isShowLoading) {
        // page and pageSize are passed as Strings; the view's lifecycleTransformer goes along
        // with them.
        model.load(keywords, textType, page, pageSize, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }
            }

            @Override
            public void onResult(Object result) {
                // Both branches sit behind the null check on getView(), so a reply that arrives
                // after the view is detached is discarded.
                if (getView() != null) {
                    BaseResponse baseResponse = ((BaseResponse) result);
                    // For example, code 0, or code 1 with null data, both end in showError.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showTextList(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
