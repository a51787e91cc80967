/*
 * loadTobePaidDetails sends userId and orderId, while submitTobePaid adds payType and taobaoNum;
 * the two reach different load overloads through their argument lists. Replies with code 1 and
 * non-null data go to showTobePaidDetails or showResult, other replies to showError with their
 * msg, and request errors only to a short toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;
import android.util.Log;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.TobePaidDetailsContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.NoticeModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Serves the to-be-paid details screen: one call loads the details, the other submits, both
 * through the same NoticeModel.
 */
public class PaymentPresenter extends TobePaidDetailsContract.Presenter {
    /**
     * Raw type shared by both calls; each callback casts its Object result to BaseResponse.
     */
    private NoticeModel model = new NoticeModel<>();
    private Context context;

    public PaymentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadTobePaidDetails(String userId, String orderId, boolean isShowError, boolean isShowLoading) {
        model.load(userId, orderId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }
            }

            @Override
            public void onResult(Object result) {
                if (getView() != null) {
                    BaseResponse baseResponse = ((BaseResponse) result);
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showTobePaidDetails(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void submitTobePaid(String userId, String payType, String orderId, String taobaoNum, boolean isShowError, boolean isShowLoading) {
        // Arguments go as userId, payType, orderId, taobaoNum, matching the method's parameter
        // order; swapping two of them would still compile because all four are Strings.
        model.load(userId, payType, orderId, taobaoNum, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }
            }

            @Override
            public void onResult(Object result) {
                if (getView() != null) {
                    BaseResponse baseResponse = ((BaseResponse) result);
                    // Logs the whole submit reply at info level before branching; the load path
                    // has no such log.
                    Log.i("AAA", baseResponse.toString());
                    // Same test as the load path: a submit that returns code 1 but null data is
                    // reported through showError, not showResult.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showResult(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

}
