/*
 * Order lookup and payment share one class. The string count picks getPayOrderInfo or payOrder,
 * and each call goes to BaseModel's subscribe with the caller's context, callback, transformer and
 * flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class NoticeModel<T> extends BaseModel {
    /**
     * Two strings call getPayOrderInfo and four strings call payOrder. Passing the other count
     * quietly routes to the other endpoint.
     */
    public void load(String userId, String orderId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getPayOrderInfo(userId, orderId), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * orderId is third here but second in the two-string form. Arguments lined up for one overload
     * therefore land in different slots if moved to the other.
     */
    public void load(String userId, String payType, String orderId, String taobaoNum, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().payOrder(userId, payType, orderId, taobaoNum), callback, transformer, isShowError, isShowLoading);
    }
}
