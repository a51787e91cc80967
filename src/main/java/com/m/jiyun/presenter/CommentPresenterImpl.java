package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.VerifyCodeContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.PaymentModel;
import com.m.jiyun.utils.ErrorParser;

/**
 * Verification code presenter backed by PaymentModel.
 */
public class CommentPresenterImpl extends VerifyCodeContract.Presenter {
    private PaymentModel model = new PaymentModel();
    private Context context;

    public CommentPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void sendVerifyCode(String registerName, String code, String registerType, boolean isShowLoading, boolean cancelable) {
        model.load(context, registerName, code, registerType, isShowLoading, cancelable, ((VerifyCodeContract.View2) getView()).lifecycleTransformer(), new ResultCallback() {
            // Failures are dropped here: there is no toast and no view callback.
            @Override
            public void onError(ErrorParser.ApiError error) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(Object t) {
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    // Only the code is checked, so showResult can receive a response whose data is
                    // null.
                    if(response.getCode() == 1) {
                            getView().showResult(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                } else {
                    getView().showError("異常");
                }
            }
        });
    }
}
