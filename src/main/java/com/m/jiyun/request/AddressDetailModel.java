/*
 * Fetches editStorageContent(storageGoodsId, goodsContent) from the ApiClient instance and hands
 * it to the subscribe method inherited from BaseModel.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class AddressDetailModel<T> extends BaseModel {
    /**
     * Same parameter layout as AddressModel.load, but this routes to editStorageContent instead of
     * login.
     */
    public void load(Context context, String storageGoodsId, String goodsContent, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // subscribe takes the callback before the transformer, the reverse of load's own order.
        // The two flags go last.
        this.subscribe(context, ApiClient.getInstance().editStorageContent(storageGoodsId, goodsContent), callback, transformer, isShowError, isShowLoading);
    }
}
