package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;
import okhttp3.y.c_2;

public class ProductListModel<T> extends BaseModel {
    /**
     * Sends the single multipart part through uploadPart. This overload is chosen by the c_2
     * parameter type, not by a String.
     */
    public void load(c_2 part, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().uploadPart(part), callback, transformer, showLoading, cancelable);
    }

    public void load(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().productList(value), callback, transformer, showLoading, cancelable);
    }

    /**
     * Three strings select filteredProductList, while one string selects productList.
     */
    public void load(String first, String second, String third, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().filteredProductList(first, second, third), callback, transformer, showLoading, cancelable);
    }

    /**
     * Issues exactly the same productList(value) request as the one-string load.
     */
    public void refresh(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().productList(value), callback, transformer, showLoading, cancelable);
    }
}
