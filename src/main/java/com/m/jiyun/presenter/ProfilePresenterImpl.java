/*
 * Loads map data through CouponModel for the MapContract view; the request takes no arguments
 * beyond the context and the two display flags. The view must be attached when loadMap is called,
 * because its lifecycleTransformer is passed to the model before the request runs. A code-1 reply
 * with data reaches showMap, any other server reply shows its message, and a transport error
 * becomes a toast.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.MapContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.CouponModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class ProfilePresenterImpl extends MapContract.Presenter {
    private CouponModel model = new CouponModel();
    private Context context;

    public ProfilePresenterImpl(Context context) {
        this.context = context;
    }


    @Override
    public void loadMap(boolean isShowError, boolean isShowLoading) {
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
                    if(response.getCode() == 1 && response.getData() != null) {
                        getView().showMap(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }
        });
    }
}
