/*
 * User profile contract: one request, one typed callback that receives a BaseResponse of UserBean,
 * and an error callback that takes a message string. lifecycleTransformer returns an RxJava
 * transformer that keeps the element type.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.UserBean;

/**
 * Loads a UserBean keyed only by the user id.
 */
public interface UserContract {
    interface View2 extends BaseView {
        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showUser(BaseResponse<UserBean> result);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<UserContract.View2> {
        public abstract void loadUser(String userId,boolean isShowError,boolean isShowLoading);
    }
}
