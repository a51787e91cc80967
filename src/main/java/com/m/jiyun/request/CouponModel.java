package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class CouponModel<T> extends BaseModel {
    /**
     * Parameterless coupons request. Only the flags, transformer and callback vary between calls.
     */
    public void load(Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().coupons(), callback, transformer, showLoading, cancelable);
    }
}
