/*
 * Handles two order lookups: getPayDetails for one order and the paged getUserOrders. Each goes to
 * BaseModel's subscribe with the caller's context, callback, transformer and flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class ShareModel<T> extends BaseModel {
    /**
     * Two strings call getPayDetails and three call getUserOrders. The overload choice depends only on how
     * many strings are passed.
     */
    public void load(String userId, String orderId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getPayDetails(userId, orderId), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * The second string is page here but orderId in the two-string form. The same position means
     * different things in the two overloads.
     */
    public void load(String userId, String page, String pageSize, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getUserOrders(userId, page, pageSize), callback, transformer, isShowError, isShowLoading);
    }
}
