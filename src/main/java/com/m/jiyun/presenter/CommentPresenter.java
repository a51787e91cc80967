package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.OrderActionContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.LoginModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Presenter for order actions, backed by LoginModel. Here context is the first model argument,
 * unlike the other presenters.
 */
public class CommentPresenter extends OrderActionContract.Presenter {
    private LoginModel model = new LoginModel();
    private Context context;
    public CommentPresenter(Context context) {
        this.context = context;
    }

    /**
     * A view must be attached when this is called. Order is orderSn, orderId, score, service, and
     * the five-string overload is chosen by count.
     */
    @Override
    public void submitAction(String orderSn,  String orderId, String score, String service, boolean refresh, boolean loading) {
        model.load(context, orderSn, orderId, score, service, refresh, loading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // In this class success is decided by code 1 alone, so showConfirm can receive
                    // a response whose data is null.
                    if (baseResponse.getCode() == 1) {
                        getView().showConfirm(baseResponse);
                    }
                    getView().showError(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * This uses the three-argument load with orderSn and id. Code 1 goes to showResult.
     */
    @Override
    public void cancelAction(String orderSn, String id, boolean refresh, boolean loading) {
        model.load(context, orderSn, id, refresh, loading, getView().lifecycleTransformer(), new ResultCallback() {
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
     * This calls model.refresh, not load, with orderSn and ts. Code 1 is reported through
     * showCancel.
     */
    @Override
    public void confirmAction(String orderSn, String ts, boolean refresh, boolean loading) {
        model.refresh(context, orderSn, ts, refresh, loading, getView().lifecycleTransformer(), new ResultCallback() {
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
                        getView().showCancel(baseResponse);
                    }
                    getView().showError(baseResponse.getMsg());
                }
            }
        });
    }
}
