package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class CategoryModel<T> extends BaseModel {
    /**
     * No string calls getExpressList, one string calls getStorageGoodsStatus and four strings call
     * claimStorageGoods. The argument count alone decides.
     */
    public void load(Context context, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getExpressList(), callback, transformer, showLoading, cancelable);
    }

    public void load(String value, Context context, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getStorageGoodsStatus(value), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, String fourth, Context context, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().claimStorageGoods(first, second, third, fourth), callback, transformer, showLoading, cancelable);
    }

    /**
     * Requests getUnorderedStorageGoods(value), the same call DetailModel.load makes, rather than any of the
     * category calls above.
     */
    public void refresh(String value, Context context, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getUnorderedStorageGoods(value), callback, transformer, showLoading, cancelable);
    }
}
