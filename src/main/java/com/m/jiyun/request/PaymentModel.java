package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class PaymentModel<T> extends BaseModel {
    /**
     * Context comes first, and the three strings reach changePassword unchanged and in the order given.
     */
    public void load(Context context, String account, String password, String newPassword, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().changePassword(account, password, newPassword), callback, transformer, isShowError, isShowLoading);
    }
}
