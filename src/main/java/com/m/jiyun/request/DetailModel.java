/*
 * Passes the getUnorderedStorageGoods call for one user to BaseModel's subscribe, with the
 * caller's context, callback, transformer and flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class DetailModel<T> extends BaseModel {
    /**
     * Sends the same getUnorderedStorageGoods(userId) request that CategoryModel.refresh sends, through the same
     * ApiClient call.
     */
    public void load(String userId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // subscribe receives the callback before the transformer, the reverse of load's parameter
        // order.
        this.subscribe(context, ApiClient.getInstance().getUnorderedStorageGoods(userId), callback, transformer, isShowError, isShowLoading);
    }
}
