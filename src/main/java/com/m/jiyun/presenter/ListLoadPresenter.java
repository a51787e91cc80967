/*
 * Runs one text load through MessageModel and routes its outcome: a response with code 1 and
 * non-null data goes to showText, any other response goes to showError with the server msg, and a
 * request error becomes a short toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.TextContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.MessageModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Presenter for a TextContract.View2: passes textId and the two flags to MessageModel and
 * returns the response to the view.
 */
public class ListLoadPresenter extends TextContract.Presenter {
    /**
     * Raw type, so the callback receives a plain Object that onResult casts to BaseResponse.
     */
    private MessageModel model = new MessageModel<>();
    private Context context;

    public ListLoadPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadText(String textId, boolean isShowError, boolean isShowLoading) {
        model.load(textId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                // Callbacks run after the request completes and check getView() again, dropping
                // the outcome when no view is attached.
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }
            }

            @Override
            public void onResult(Object result) {
                if (getView() != null) {
                    BaseResponse baseResponse = ((BaseResponse) result);
                    // Both tests must pass; a code 1 reply with null data goes to showError with
                    // its msg.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showText(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
