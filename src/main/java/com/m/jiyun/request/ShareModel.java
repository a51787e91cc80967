package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class ShareModel<T> extends BaseModel {
    /**
     * Two strings call share and three call shareDetailed. The overload choice depends only on how
     * many strings are passed.
     */
    public void load(String first, String second, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().share(first, second), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().shareDetailed(first, second, third), callback, transformer, showLoading, cancelable);
    }
}
