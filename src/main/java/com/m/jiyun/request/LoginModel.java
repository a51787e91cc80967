package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class LoginModel<T> extends BaseModel {
    /**
     * Context comes first here, unlike most models. Four strings log in.
     */
    public void load(Context context, String first, String second, String third, String fourth, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().login(first, second, third, fourth), callback, transformer, showLoading, cancelable);
    }

    /**
     * Two strings request a code, the same requestCode call RegisterModel makes.
     */
    public void load(Context context, String first, String second, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().requestCode(first, second), callback, transformer, showLoading, cancelable);
    }

    /**
     * Has the same signature as the code request but calls refreshLogin, so only the method name
     * separates them.
     */
    public void refresh(Context context, String first, String second, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().refreshLogin(first, second), callback, transformer, showLoading, cancelable);
    }
}
