package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class MessageModel<T> extends BaseModel {
    /**
     * Calls productList(value), the same request as ProductListModel's one-string load and its
     * refresh.
     */
    public void load(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().productList(value), callback, transformer, showLoading, cancelable);
    }
}
