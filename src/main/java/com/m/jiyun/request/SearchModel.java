package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

/**
 * The overloads differ only in how many Strings they take. Two strings go to search and three go
 * to searchDetailed, so the argument count picks the endpoint.
 */
public class SearchModel<T> extends BaseModel {
    public void load(String first, String second, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().search(first, second), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().searchDetailed(first, second, third), callback, transformer, showLoading, cancelable);
    }
}
