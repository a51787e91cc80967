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
    public void load(Context context, String mobile, String newPassword, String captcha, String type, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().resetPassword(mobile, newPassword, captcha, type), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * Two strings request a code, the same sendSms call RegisterModel makes.
     */
    public void load(Context context, String mobile, String event, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().sendSms(mobile, event), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * Has the same signature as the code request but calls getUsernameBySms, so only the method name
     * separates them.
     */
    public void refresh(Context context, String mobile, String event, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getUsernameBySms(mobile, event), callback, transformer, isShowError, isShowLoading);
    }
}
