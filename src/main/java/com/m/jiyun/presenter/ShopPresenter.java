/*
 * Sends order requests for an OrderCostContract view through one OrderModel: submitting an order
 * and calculating its cost. Both methods pass the same leading four strings: userId, goodsIds,
 * addressType and addressId. submitOrder adds isDiscount and remark, so Java picks the model
 * overload by how many strings are passed. Both read the view's lifecycle transformer before the
 * call and accept only code 1 with non-null data as success.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.OrderCostContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.OrderModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class ShopPresenter extends OrderCostContract.Presenter {
    private OrderModel model = new OrderModel();
    /**
     * Kept for every model call; set only in the constructor.
     */
    private Context context;
    public ShopPresenter(Context context) {
        this.context = context;
    }

    /**
     * Six strings go to the model in declared order: userId, goodsIds, addressType,
     * addressId, isDiscount, remark. A view must be attached when this is called.
     */
    @Override
    public void submitOrder(String userId, String goodsIds, String addressType, String addressId, String isDiscount, String remark, boolean isShowError, boolean isShowLoading) {
        // isDiscount and remark are sent as strings exactly as given; no flag conversion happens
        // here.
        model.load(userId, goodsIds, addressType, addressId, isDiscount, remark, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                        getView().showOrder(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The ids are passed as the strings given, with no parsing here. A view must be attached
     * when this is called.
     */
    @Override
    public void calculateCost(String userId, String goodsIds, String addressType, String addressId, boolean isShowError, boolean isShowLoading) {
        model.load(userId, goodsIds, addressType, addressId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    // Failures only toast the parsed message; neither showOrder nor
                    // showCostCalculation nor showError is called.
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        // A cost reply with code 1 and null data is shown as an error, so the view
                        // never gets a null cost result through this path.
                        getView().showCostCalculation(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
