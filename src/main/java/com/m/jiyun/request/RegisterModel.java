package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class RegisterModel<T> extends BaseModel {
    /**
     * Five strings register. The two-string form below issues sendSms, identical to
     * LoginModel's two-string load.
     */
    public void load(Context context, String first, String second, String third, String fourth, String fifth, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().register(first, second, third, fourth, fifth), callback, transformer, showLoading, cancelable);
    }

    public void load(Context context, String first, String second, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().sendSms(first, second), callback, transformer, showLoading, cancelable);
    }
}
