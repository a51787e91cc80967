package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class LoginModel<T> extends BaseModel {
    /**
     * Context comes first here, unlike most models. Four strings reset the password.
     */
    public void load(Context context, String first, String second, String third, String fourth, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().resetPassword(first, second, third, fourth), callback, transformer, showLoading, cancelable);
    }

    /**
     * Two strings request a code, the same sendSms call RegisterModel makes.
     */
    public void load(Context context, String first, String second, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().sendSms(first, second), callback, transformer, showLoading, cancelable);
    }

    /**
     * Has the same signature as the code request but calls getUsernameBySms, so only the method name
     * separates them.
     */
    public void refresh(Context context, String first, String second, boolean showLoading, boolean cancelable, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getUsernameBySms(first, second), callback, transformer, showLoading, cancelable);
    }
}
