/*
 * Loads shared common data for a CommonContract view through DefaultListModel without parameters.
 * Code-1 replies with data go to showResult, and all other replies go to showError with their
 * message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.CommonContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.DefaultListModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class ProfilePresenter extends CommonContract.Presenter {
    private DefaultListModel model = new DefaultListModel();
    private Context context;
    public ProfilePresenter(Context context){
        this.context = context;
    }
    /**
     * Must be called with a view attached, because the lifecycle transformer is fetched from it
     * before load.
     */
    @Override
    public void loadCommon(boolean isShowError, boolean isShowLoading) {
        model.load(context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                // Skips all handling once the view has detached, so late replies are dropped.
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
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
