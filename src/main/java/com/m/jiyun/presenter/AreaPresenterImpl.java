/*
 * Reads, saves and deletes addresses and loads the area list through one shared UserInfoModel. Its
 * load overloads are told apart only by their argument lists, and its refresh method performs the
 * delete. Every method reads the view's lifecycleTransformer at call time, so the view must be
 * attached then. Each ResultCallback re-checks getView() because the reply can arrive after the
 * view has gone. Transport errors are shown as toasts, and server replies with a code other than 1
 * go to showError with the server's message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.AddressContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.UserInfoModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

import java.util.List;

public class AreaPresenterImpl extends AddressContract.Presenter {
    /**
     * One model instance serves all four requests; which request is made depends on the overload
     * chosen by the argument list.
     */
    private UserInfoModel model = new UserInfoModel();
    private Context context;

    public AreaPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void saveAddress(String userId, String realName, String mobile, String city, String address, boolean isShowError, boolean isShowLoading) {
        // This is the seven-string overload: the five address fields in this order, then context,
        // the two flags, the transformer and the callback.
        model.load(userId, realName, mobile, city, address, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // Code 1 without data is treated as a failure and reported with the server
                    // message.
                    if (response.getCode() == 1 && response.getData() != null) {
                        getView().showResult(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void loadAddress(String userId, boolean isShowError, boolean isShowLoading) {
        // The overload taking only userId serves loadAddress, and its reply is routed to
        // showHkAddress.
        model.load(userId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                        getView().showHkAddress(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void loadAddressList(boolean isShowError, boolean isShowLoading) {
        // The overload with no request arguments serves the area list.
        model.load(context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // Unlike the other methods here, a code of 1 is split further, and an empty or
                    // missing list shows a fixed message instead of the server's. For example,
                    // code 1 with data [] reaches the fixed message, while code 0 shows
                    // response.getMsg().
                    if (response.getCode() == 1) {
                        // The raw List cast assumes data is a list; a value of any other type
                        // would throw ClassCastException inside the callback.
                        if (response.getData() != null && ((List)response.getData()).size()>0) {
                            getView().showAddressList(response);
                        } else {
                            getView().showError("暫無地區信息");
                        }
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void deleteAddress(String addressId, boolean isShowError, boolean isShowLoading) {
        // Deletion goes through model.refresh with the address id, and a successful reply is
        // reported through showSaveResult.
        model.refresh(addressId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                        getView().showSaveResult(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
