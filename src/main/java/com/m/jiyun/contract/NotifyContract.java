package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.NotifyBean;

/**
 * Loading the notification settings reports through showNotify, changing one through showResult.
 */
public interface NotifyContract {
    interface View2 extends BaseView {
        void showNotify(BaseResponse<NotifyBean> result);

        void showError(String message);

        void showResult(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

    }

    abstract class Presenter extends BasePresenter<NotifyContract.View2> {
        public abstract void updateUserSetting(String userId,String type,String value,boolean isShowError,boolean isShowLoading);

        /**
         * Takes a userId but no type or value, unlike updateUserSetting.
         */
        public abstract void loadNotify(String userId,boolean isShowError,boolean isShowLoading);
    }
}
