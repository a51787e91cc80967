/*
 * Loads a paged bonus list through ReviewModel and hands the reply to the MyBonusContract view.
 * Each call passes the view's lifecycleTransformer to the model, so the view has to be attached
 * when loadMyBonus starts. The reply arrives later in a ResultCallback, which checks again for a
 * view before touching it. Transport errors become a toast, and a reply counts as success only
 * when its code is 1 and it carries data.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.MyBonusContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.ReviewModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

/**
 * Bonus list presenter backed by ReviewModel; userId, pageSize and page are forwarded as strings.
 */
public class AddressPresenterImpl extends MyBonusContract.Presenter {
    private ReviewModel model = new ReviewModel();
    private Context context;

    public AddressPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadMyBonus(String userId, String pageSize, String page, boolean isShowError, boolean isShowLoading) {
        model.load(userId, pageSize, page, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // A code of 1 with null data still goes to showError, with whatever message
                    // the server sent.
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showMyBonus(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
