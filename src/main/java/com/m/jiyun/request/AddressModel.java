package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class AddressModel<T> extends BaseModel {
    /**
     * Context leads the parameter list. The two strings go to login in the given order.
     */
    public void load(Context context, String account, String password, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().login(account, password), callback, transformer, isShowError, isShowLoading);
    }
}
