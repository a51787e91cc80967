/*
 * Handles sign-up and verification-code requests through RegisterModel, choosing between two load
 * overloads by how many strings are passed. Both methods need an attached view when called, since
 * its lifecycleTransformer is fetched before the request. The two replies are handled differently:
 * register forwards every server reply to showSubmitResult without checking it, while sendSms
 * branches on the code and also shows the server message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.SubmitContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.RegisterModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class FeedbackPresenterImpl extends SubmitContract.Presenter {
    private RegisterModel model = new RegisterModel();
    private Context context;

    public FeedbackPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void register(String username, String password, String email, String mobile, String code, boolean isShowError, boolean isShowLoading) {
        // Five strings follow the context: username, password, email, mobile and the verification
        // code, in that order.
        model.load(context, username, password, email, mobile, code, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // No code check happens here, so the view must inspect the code itself; a
                    // failed registration still arrives at showSubmitResult.
                    getView().showSubmitResult(((BaseResponse)t));
                }
            }
        });
    }

    @Override
    public void sendSms(String mobile, String event, boolean isShowError, boolean isShowLoading) {
        // The short form sends only mobile and event, through the overload that takes those two
        // values.
        model.load(context, mobile, event, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // On code 1 the view first receives showResult and then showError with the
                    // server message, so both run for one successful reply.
                    if(response.getCode() == 1) {
                        getView().showResult(response);
                    }
                    // the server message is shown whatever the result
                    getView().showError(response.getMsg());
                }
            }
        });
    }
}
