package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class CartModel<T> extends BaseModel {
    /**
     * Two strings read the cart and three strings call updateCart, so one extra argument turns a
     * read into an update.
     */
    public void load(String first, String second, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().cart(first, second), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().updateCart(first, second, third), callback, transformer, showLoading, cancelable);
    }
}
