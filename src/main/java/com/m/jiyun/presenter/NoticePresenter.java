/*
 * Loads the express list for an ExpressContract view from BannerModel with no parameters. A code-1
 * reply with data goes to showExpressList; any other reply goes to showError with its message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.ExpressContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.BannerModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class NoticePresenter extends ExpressContract.Presenter {
    private BannerModel model = new BannerModel();
    private Context context;
    public NoticePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadExpress(boolean isShowError, boolean isShowLoading) {
        // The view must be attached here, as its lifecycle transformer is read before the request
        // starts.
        model.load(context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // Unlike the express list in CollectPresenter, an empty list here still counts
                    // as success; only null data is rejected.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showExpressList(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
