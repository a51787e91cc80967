package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import java.util.Map;

import io.a.g_2;

public class MapParamModel<T> extends BaseModel {
    /**
     * All three methods take the same map and the same flags. Only the method name decides between
     * loadWithParams, refreshWithParams and submitParams.
     */
    public void load(Map<String, Object> params, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().loadWithParams(params), callback, transformer, showLoading, cancelable);
    }

    public void refresh(Map<String, Object> params, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().refreshWithParams(params), callback, transformer, showLoading, cancelable);
    }

    public void submit(Map<String, Object> params, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().submitParams(params), callback, transformer, showLoading, cancelable);
    }
}
