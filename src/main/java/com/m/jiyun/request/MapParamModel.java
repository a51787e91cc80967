/*
 * Three requests each take one parameter map. load, refresh and submit each pass that map to an
 * ApiClient method and hand the result to BaseModel's subscribe, with the caller's context,
 * callback, transformer and flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import java.util.Map;

import io.reactivex.ObservableTransformer;

public class MapParamModel<T> extends BaseModel {
    /**
     * All three methods take the same map and the same flags. Only the method name decides between
     * getSelfHandGoods, submitSelfHandGoods and getOrderStatus.
     */
    public void load(Map<String, Object> params, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The map goes to getSelfHandGoods as given. No key or value is read or checked here.
        this.subscribe(context, ApiClient.getInstance().getSelfHandGoods(params), callback, transformer, isShowError, isShowLoading);
    }

    public void refresh(Map<String, Object> params, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().submitSelfHandGoods(params), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * submit calls getOrderStatus, and it is refresh, not this method, that calls
     * submitSelfHandGoods.
     */
    public void submit(Map<String, Object> params, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getOrderStatus(params), callback, transformer, isShowError, isShowLoading);
    }
}
