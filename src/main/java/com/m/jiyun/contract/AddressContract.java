/*
 * Contract for a screen that lists, saves and deletes addresses. The view has two list callbacks:
 * one holds HkAddressBean items and the other holds AddressListBean items. It also has two
 * callbacks that take a raw BaseResponse with no typed body. The presenter exposes four requests,
 * and all of them end with the same pair of boolean flags.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.AddressListBean;
import com.m.jiyun.entity.HkAddressBean;

import java.util.List;

public interface AddressContract {
    interface View2 extends BaseView {
        void showHkAddress(BaseResponse<List<HkAddressBean>> result);

        void showError(String message);

        /**
         * showResult and showSaveResult have the same raw BaseResponse signature, so the compiler
         * cannot tell them apart; an implementation must choose between them by name.
         */
        void showResult(BaseResponse result);

        <T> io.reactivex.ObservableTransformer<T, T> lifecycleTransformer();

        void showSaveResult(BaseResponse result);

        void showAddressList(BaseResponse<List<AddressListBean>> result);
    }

    abstract class Presenter extends BasePresenter<AddressContract.View2> {
        public abstract void loadAddress(String userId,boolean isShowError,boolean isShowLoading);

        public abstract void deleteAddress(String addressId,boolean isShowError,boolean isShowLoading);

        /**
         * The user id, name, mobile, city and address are all strings, in this fixed order.
         */
        public abstract void saveAddress(String userId,String realName,String mobile,String city,String address,boolean isShowError,boolean isShowLoading);
        /**
         * Takes no userId, unlike loadAddress, so the request carries only the two flags.
         */
        public abstract void loadAddressList(boolean isShowError,boolean isShowLoading);
    }
}
