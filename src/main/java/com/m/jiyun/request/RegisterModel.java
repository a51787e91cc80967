/*
 * Covers registration and the SMS code request. Each overload builds its call from the ApiClient
 * instance and hands it, with the caller's context, callback, transformer and flags, to
 * BaseModel's subscribe.
 */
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
    public void load(Context context, String username, String password, String email, String mobile, String code, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The five strings reach register in the order username, password, email, mobile, code.
        this.subscribe(context, ApiClient.getInstance().register(username, password, email, mobile, code), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * mobile and then event reach sendSms unchanged.
     */
    public void load(Context context, String mobile, String event, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().sendSms(mobile, event), callback, transformer, isShowError, isShowLoading);
    }
}
