package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class DefaultListModel<T> extends BaseModel {
    /**
     * Takes no request arguments. The request comes from getSite on the shared ApiClient
     * instance.
     */
    public void load(Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getSite(), callback, transformer, isShowError, isShowLoading);
    }
}
