/*
 * Loads one user's record by id through FollowModel for the UserContract view. The view's
 * lifecycleTransformer is read when loadUser starts, so a view must be attached then, and the
 * callback checks again because the reply is asynchronous. Only a code-1 reply with data reaches
 * showUser, and any other server reply shows the server message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.UserContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.FollowModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class CouponPresenterImpl extends UserContract.Presenter {
    private FollowModel model = new FollowModel();
    private Context context;

    public CouponPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadUser(String userId, boolean isShowError, boolean isShowLoading) {
        // Context comes first in this model's argument list, ahead of userId.
        model.load(context, userId, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showUser(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
