package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class BannerModel<T> extends BaseModel {
    /**
     * Parameterless banners request. The two flags are passed to subscribe untouched.
     */
    public void load(Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().banners(), callback, transformer, showLoading, cancelable);
    }
}
