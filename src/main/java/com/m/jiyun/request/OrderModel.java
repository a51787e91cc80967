/*
 * Handles order costing and creation. Both overloads share the first four strings. The six-string
 * form also writes each argument to the Android log before handing createOrder to BaseModel's
 * subscribe.
 */
package com.m.jiyun.request;

import android.content.Context;
import android.util.Log;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class OrderModel<T> extends BaseModel {
    /**
     * Four strings calculate the cost of an order, while six strings create one.
     */
    public void load(String userId, String goodsIds, String addressType, String addressId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The four strings reach calculateCost in the order given.
        this.subscribe(context, ApiClient.getInstance().calculateCost(userId, goodsIds, addressType, addressId), callback, transformer, isShowError, isShowLoading);
    }

    public void load(String userId, String goodsIds, String addressType, String addressId, String isDiscount, String remark, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The six Log.i calls run before the request is built, each under a fixed tag. A null
        // argument makes Log.i throw, so createOrder is then never reached.
        Log.i("userid", userId);
        Log.i("goodsids", goodsIds);
        Log.i("addressType", addressType);
        Log.i("addressId", addressId);
        Log.i("isdiscount", isDiscount);
        Log.i("remark", remark);
        this.subscribe(context, ApiClient.getInstance().createOrder(userId, goodsIds, addressType, addressId, isDiscount, remark), callback, transformer, isShowError, isShowLoading);
    }
}
