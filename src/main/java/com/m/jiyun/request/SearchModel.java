package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

/**
 * The overloads differ only in how many Strings they take. Two strings go to cancelPayOrder and three go
 * to getWaitPayOrders, so the argument count picks the endpoint.
 */
public class SearchModel<T> extends BaseModel {
    public void load(String userId, String orderId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().cancelPayOrder(userId, orderId), callback, transformer, isShowError, isShowLoading);
    }

    public void load(String userId, String page, String pageSize, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getWaitPayOrders(userId, page, pageSize), callback, transformer, isShowError, isShowLoading);
    }
}
