/*
 * Sends a password change through PaymentModel and reports the outcome to the VerifyCodeContract
 * view. The account, current password and new password go to the model after the context. The
 * reply is judged by its code alone, so a code of 1 reaches showResult even without data. Any
 * other code shows the server message, and a transport error becomes a toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.VerifyCodeContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.PaymentModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class CommentPresenterImpl extends VerifyCodeContract.Presenter {
    private PaymentModel model = new PaymentModel();
    private Context context;

    public CommentPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void changePassword(String account, String password, String newPassword, boolean isShowError, boolean isShowLoading) {
        model.load(context, account, password, newPassword, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                // The view may have detached while the request ran, so it is checked again before
                // anything is shown.
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(Object t) {
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    if(response.getCode() == 1) {
                            getView().showResult(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
