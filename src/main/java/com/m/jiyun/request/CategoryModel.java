package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class CategoryModel<T> extends BaseModel {
    /**
     * No string calls categories, one string calls category and four strings call queryCategory.
     * The argument count alone decides.
     */
    public void load(Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().categories(), callback, transformer, showLoading, cancelable);
    }

    public void load(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().category(value), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, String fourth, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().queryCategory(first, second, third, fourth), callback, transformer, showLoading, cancelable);
    }

    /**
     * Requests detail(value), the same call DetailModel.load makes, rather than any of the
     * category calls above.
     */
    public void refresh(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().detail(value), callback, transformer, showLoading, cancelable);
    }
}
