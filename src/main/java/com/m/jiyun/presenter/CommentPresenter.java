package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.OrderActionContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.LoginModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Presenter for password reset, SMS codes and the user-name lookup, backed by LoginModel. Here
 * context is the first model argument, unlike the other presenters.
 */
public class CommentPresenter extends OrderActionContract.Presenter {
    private LoginModel model = new LoginModel();
    private Context context;
    public CommentPresenter(Context context) {
        this.context = context;
    }

    /**
     * A view must be attached when this is called. Order is mobile, newPassword, captcha, type, and
     * the four-string overload is chosen by count.
     */
    @Override
    public void resetPassword(String mobile,  String newPassword, String captcha, String type, boolean isShowError, boolean isShowLoading) {
        model.load(context, mobile, newPassword, captcha, type, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // In this class success is decided by code 1 alone, so showPasswordReset can receive
                    // a response whose data is null.
                    if (baseResponse.getCode() == 1) {
                        getView().showPasswordReset(baseResponse);
                    }
                    getView().showError(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * This uses the two-string load with mobile and event. Code 1 goes to showResult.
     */
    @Override
    public void sendSms(String mobile, String event, boolean isShowError, boolean isShowLoading) {
        model.load(context, mobile, event, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    if (baseResponse.getCode() == 1) {
                        getView().showResult(baseResponse);
                    }
                    getView().showError(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * This calls model.refresh, not load, with mobile and event. Code 1 is reported through
     * showUsername.
     */
    @Override
    public void getUsernameBySms(String mobile, String event, boolean isShowError, boolean isShowLoading) {
        model.refresh(context, mobile, event, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    if (baseResponse.getCode() == 1) {
                        getView().showUsername(baseResponse);
                    }
                    getView().showError(baseResponse.getMsg());
                }
            }
        });
    }
}
