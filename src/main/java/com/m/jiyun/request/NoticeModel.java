package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class NoticeModel<T> extends BaseModel {
    /**
     * Two strings call getPayOrderInfo and four strings call payOrder. Passing the other count
     * quietly routes to the other endpoint.
     */
    public void load(String first, String second, Context context, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getPayOrderInfo(first, second), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, String fourth, Context context, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().payOrder(first, second, third, fourth), callback, transformer, showLoading, cancelable);
    }
}
