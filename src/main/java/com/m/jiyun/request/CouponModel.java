package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class CouponModel<T> extends BaseModel {
    /**
     * Parameterless getSelfMap request. Only the flags, transformer and callback vary between calls.
     */
    public void load(Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getSelfMap(), callback, transformer, isShowError, isShowLoading);
    }
}
