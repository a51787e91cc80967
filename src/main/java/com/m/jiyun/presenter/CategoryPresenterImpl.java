/*
 * Fetches banner and announcement data through one MapUpdateModel, building each request from a
 * caller-supplied parameter map. The banner goes through model.load and the announcement through
 * model.refresh. Both hand the view's lifecycleTransformer to the model, so the view must be
 * attached at call time. Unlike most presenters in this package, success here depends on the code
 * alone, so a code-1 reply with null data is still passed to the view.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.HomeContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.MapUpdateModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

import java.util.Map;

public class CategoryPresenterImpl extends HomeContract.Presenter {
    private MapUpdateModel model = new MapUpdateModel();
    private Context context;

    public CategoryPresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadBanner(Map<String, Object> params, boolean isShowError, boolean isShowLoading) {
        // The params map is forwarded as given; this presenter adds no keys of its own.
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
                if (getView() != null) {
                    BaseResponse response = (BaseResponse) t;
                    if (response.getCode() == 1) {
                        // The view receives the response even when getData() is null and must cope
                        // with that case.
                        getView().showBanner(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void loadAnnouncement(Map<String, Object> params, boolean isShowError, boolean isShowLoading) {
        // This takes the same map and flags as loadBanner, but goes through refresh instead of
        // load.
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
                    if (response.getCode() == 1) {
                        getView().showAnnouncement(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
