/*
 * Two freight calculations sit behind overloads of load. Each one builds its call from the
 * ApiClient instance and hands it, with the caller's context, callback, transformer and both
 * flags, to BaseModel's subscribe.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class CartModel<T> extends BaseModel {
    /**
     * Two strings call calculateSelfFreight and three strings call calculateDistributeFreight, so one
     * extra argument changes the endpoint.
     */
    public void load(String userId, String totalWeight, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().calculateSelfFreight(userId, totalWeight), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * userId and totalWeight stay first and second, as in the two-string form. addressType goes
     * third to calculateDistributeFreight.
     */
    public void load(String userId, String totalWeight, String addressType, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().calculateDistributeFreight(userId, totalWeight, addressType), callback, transformer, isShowError, isShowLoading);
    }
}
