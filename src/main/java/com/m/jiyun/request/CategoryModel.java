/*
 * Routes four storage-goods requests. Three load overloads, picked by how many strings come before
 * the context, and one refresh each fetch a call from the ApiClient instance. Each passes that
 * call, with the context, callback, transformer and two flags, to BaseModel's subscribe. The class
 * declares no fields of its own.
 */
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
    public void load(Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getExpressList(), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * userId is the one string that picks this overload, and it reaches getStorageGoodsStatus
     * unchanged.
     */
    public void load(String userId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getStorageGoodsStatus(userId), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * The strings reach claimStorageGoods in the order userId, expressId, trackNum, content. All
     * four are Strings, so swapping two of them still compiles.
     */
    public void load(String userId, String expressId, String trackNum, String content, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().claimStorageGoods(userId, expressId, trackNum, content), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * Requests getUnorderedStorageGoods(userId), the same call DetailModel.load makes, rather than any of the
     * category calls above.
     */
    public void refresh(String userId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getUnorderedStorageGoods(userId), callback, transformer, isShowError, isShowLoading);
    }
}
