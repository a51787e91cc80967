/*
 * Builds the argument-free getExpressSettings call and passes it, with the caller's context,
 * callback and transformer, to BaseModel's subscribe.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

/**
 * T types only the transformer. The callback stays a raw ResultCallback.
 */
public class BannerModel<T> extends BaseModel {
    /**
     * Parameterless getExpressSettings request. The two flags are passed to subscribe untouched.
     */
    public void load(Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getExpressSettings(), callback, transformer, isShowError, isShowLoading);
    }
}
