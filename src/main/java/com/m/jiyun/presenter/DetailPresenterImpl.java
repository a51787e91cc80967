/*
 * Submits a username and password through AddressModel and reports the login to the LoginContract
 * view. The view must be attached when login is called, because its lifecycleTransformer is taken
 * before the request starts.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.LoginContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.AddressModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class DetailPresenterImpl extends LoginContract.Presenter {
    private AddressModel model = new AddressModel();
    private Context context;

    public DetailPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void login(String username, String password, boolean isShowError, boolean isShowLoading) {

        model.load(context, username, password, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError error) {
                // 错误处理
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(error).message);
                }

            }

            @Override
            public void onResult(Object t) {
                // The reply can arrive after the view has detached, hence this check.
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    // A code of 1 with null data falls through both branches: neither showLogin
                    // nor showError runs, so the view gets no callback at all for that reply.
                    if(response.getCode() == 1) {
                        if(response.getData() != null) {
                            getView().showLogin(response);
                        }
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });

    }
}
