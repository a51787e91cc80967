package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class UserInfoModel<T> extends BaseModel {
    /**
     * No argument calls userInfo and one string calls userInfoById. Five strings call
     * updateUserInfo.
     */
    public void load(Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().userInfo(), callback, transformer, showLoading, cancelable);
    }

    public void load(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().userInfoById(value), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, String fourth, String fifth, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().updateUserInfo(first, second, third, fourth, fifth), callback, transformer, showLoading, cancelable);
    }

    /**
     * Takes one string like the by-id load but calls refreshUserInfo instead, so callers must pick
     * by method name.
     */
    public void refresh(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().refreshUserInfo(value), callback, transformer, showLoading, cancelable);
    }
}
