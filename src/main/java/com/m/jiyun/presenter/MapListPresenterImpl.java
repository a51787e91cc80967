/*
 * Drives goods loading, order submission and order detail through one MapParamModel, building each
 * request from a caller-supplied parameter map. The three presenter methods map onto three
 * differently named model methods: loadGoods uses load, submitOrder uses refresh and
 * loadOrderDetail uses submit. Because the names do not line up, a change to one request must
 * follow this pairing. Every reply is accepted only when its code is 1 and it carries data;
 * otherwise the server message goes to showError, and transport failures are shown as toasts.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.GoodsOrderContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.MapParamModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

import java.util.Map;

public class MapListPresenterImpl extends GoodsOrderContract.Presenter {
    /**
     * This one model is shared by all three requests, and the request made depends on which of its
     * methods is called.
     */
    private MapParamModel model = new MapParamModel();
    private Context context;

    public MapListPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadGoods(Map<String, Object> params, boolean isShowError, boolean isShowLoading) {
        // The view must be attached when this is called, because it supplies its
        // lifecycleTransformer before the request starts.
        model.load(params, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                // The callback runs after the request finishes, when the view may have detached,
                // so it is checked again here.
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    if (response.getCode() == 1 && response.getData() != null) {
                        getView().showGoods(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void submitOrder(Map<String, Object> params, boolean isShowError, boolean isShowLoading) {
        // Submitting an order goes through model.refresh, not a method named for submission.
        model.refresh(params, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    if (response.getCode() == 1 && response.getData() != null) {
                        // A code-1 reply without data is reported as an error, so the server must
                        // return data for a submission to count as done.
                        getView().showSubmitResult(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void loadOrderDetail(Map<String, Object> params, boolean isShowError, boolean isShowLoading) {
        // Loading the order detail goes through model.submit, and the reply is routed to
        // showOrder.
        model.submit(params, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    if (response.getCode() == 1 && response.getData() != null) {
                        getView().showOrder(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
