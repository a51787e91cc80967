/*
 * Gathers the address calls: two list fetches, adding an address and deleting one. The load
 * overloads are picked by string count, and refresh does the deletion. Each method builds its call
 * from the ApiClient instance and hands it, with context, callback, transformer and flags, to
 * BaseModel's subscribe.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class UserInfoModel<T> extends BaseModel {
    /**
     * No argument calls getAddressList and one string calls getHkAddressList. Five strings call
     * addAddress.
     */
    public void load(Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The argument-free list comes from getAddressList, and no user id is passed.
        this.subscribe(context, ApiClient.getInstance().getAddressList(), callback, transformer, isShowError, isShowLoading);
    }

    public void load(String userId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getHkAddressList(userId), callback, transformer, isShowError, isShowLoading);
    }

    public void load(String userId, String realName, String mobile, String city, String address, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The strings reach addAddress in the order userId, realName, mobile, city, address. All
        // five are Strings, so a swapped pair still compiles.
        this.subscribe(context, ApiClient.getInstance().addAddress(userId, realName, mobile, city, address), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * Takes one string like the by-id load but calls deleteAddress instead, so callers must pick
     * by method name.
     */
    public void refresh(String addressId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // addressId is forwarded to deleteAddress unchanged.
        this.subscribe(context, ApiClient.getInstance().deleteAddress(addressId), callback, transformer, isShowError, isShowLoading);
    }
}
