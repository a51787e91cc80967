/*
 * Updates a single user setting and loads notifications through one RankingModel, telling its two
 * load overloads apart by argument count. Both methods read the view's lifecycleTransformer at
 * call time, so the view has to be attached before either is called. Each reply counts as success
 * only when its code is 1 and it has data. Otherwise it reaches showError with the server message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.NotifyContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.RankingModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class OrderPresenterImpl extends NotifyContract.Presenter {
    private RankingModel model = new RankingModel();
    private Context context;

    public OrderPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void updateUserSetting(String userId, String type, String value, boolean isShowError, boolean isShowLoading) {
        // Three strings precede the context: userId, the setting type and its new value, all
        // forwarded unchanged.
        model.load(userId, type, value, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                // The view is checked again because the reply arrives asynchronously and the view
                // may be gone.
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    // The setting reply goes to showResult, not showNotify; showNotify receives the
                    // reply from loadNotify below.
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showResult(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void loadNotify(String userId, boolean isShowError, boolean isShowLoading) {
        // Same model method name as the list load, but this is the overload that takes a single
        // userId.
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
                    // A code-1 reply with no data is shown as an error rather than passed to
                    // showNotify.
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showNotify(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
