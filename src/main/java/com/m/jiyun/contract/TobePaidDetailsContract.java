package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.TobePaidDetailsBean;

/**
 * Detail loading and submission report through showTobePaidDetails and showResult.
 */
public interface TobePaidDetailsContract {
    interface View2 extends BaseView {
        void showTobePaidDetails(BaseResponse<TobePaidDetailsBean> result);

        void showError(String message);

        void showResult(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();
    }

    abstract class Presenter extends BasePresenter<TobePaidDetailsContract.View2> {
        /**
         * The type comes first, before the ids and the token.
         */
        public abstract void submitTobePaid(String type,String orderId,String textId,String token,boolean pullToRefresh,boolean showLoading);

        /**
         * Takes no token, only payViaText and orderId.
         */
        public abstract void loadTobePaidDetails(String payViaText,String orderId,boolean pullToRefresh,boolean showLoading);
    }
}
