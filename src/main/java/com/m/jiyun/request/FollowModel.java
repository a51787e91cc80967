package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class FollowModel<T> extends BaseModel {
    /**
     * Context comes before the single string here, the reverse of most one-string models in this
     * package.
     */
    public void load(Context context, String value, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().follow(value), callback, transformer, showLoading, cancelable);
    }
}
