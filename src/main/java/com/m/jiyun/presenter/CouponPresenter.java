/*
 * Fetches about-us content for an AboutUsContract view through FetchModel with no request
 * parameters. A reply with code 1 and data present goes to showAboutUs; any other reply goes to
 * showError with the server message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.AboutUsContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.FetchModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class CouponPresenter extends AboutUsContract.Presenter {
    private FetchModel model = new FetchModel();
    private Context context;
    public CouponPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadAboutUs(boolean isShowError, boolean isShowLoading) {
        // Requires an attached view at call time, since the lifecycle transformer is read from it
        // before load runs.
        model.load(context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                // Response handling is skipped entirely if the view detached while the request was
                // pending.
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showAboutUs(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
