/*
 * Serves a FreightContract view with two freight requests on one CartModel. One is a detailed load
 * with an address type; the other is a shorter calculation from user and weight alone. Both
 * methods read the view's lifecycle transformer before calling the model and forward the stored
 * context and the two flags untouched. Replies are accepted only as code 1 with non-null data.
 * Anything else goes to showError with the server message, and transport failures produce a toast
 * but no view call.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.FreightContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.CartModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class HistoryPresenter extends FreightContract.Presenter {
    private CartModel model = new CartModel();
    /**
     * Kept from the constructor and passed to both model calls.
     */
    private Context context;
    public HistoryPresenter(Context context) {
        this.context = context;
    }

    /**
     * Arguments go in declared order: userId, totalWeight, addressType. A view must be attached when
     * this is called.
     */
    @Override
    public void loadFreight(String userId, String totalWeight, String addressType, boolean isShowError, boolean isShowLoading) {
        // totalWeight stays a string here; no number parsing or unit handling is done before it is
        // sent.
        model.load(userId, totalWeight, addressType, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showFreightDetail(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * This uses the two-string overload, with userId before totalWeight, and reports through
     * showFreight, not showFreightDetail.
     */
    @Override
    public void calculateFreight(String userId, String totalWeight, boolean isShowError, boolean isShowLoading) {
        model.load(userId, totalWeight, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                // The parsed error message is only toasted; the view is not told that the
                // calculation failed.
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    // For example, code 0 with data present still reaches showError, because both
                    // tests must pass.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showFreight(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
