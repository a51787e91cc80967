/*
 * Bonus contract with one paged request, whose result arrives as a BaseResponse of MyBonusBean or
 * as an error message.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.MyBonusBean;

public interface MyBonusContract {
    interface View2 extends BaseView {
        void showMyBonus(BaseResponse<MyBonusBean> result);

        void showError(String message);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<MyBonusContract.View2> {
        /**
         * pageSize comes before page here, the reverse of PayContract and TobePaidContract. Both
         * are strings, so swapped arguments still compile.
         */
        public abstract void loadMyBonus(String userId,String pageSize,String page,boolean isShowError,boolean isShowLoading);
    }
}
