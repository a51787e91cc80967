/*
 * Routes the getNotify and updateUserSetting calls. Each is handed to BaseModel's subscribe with
 * the caller's context, callback, transformer and flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class RankingModel<T> extends BaseModel {
    /**
     * One string calls getNotify and three strings call updateUserSetting. The argument count alone
     * selects the endpoint.
     */
    public void load(String userId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getNotify(userId), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * type and value go to updateUserSetting as plain strings after userId. This code neither
     * checks type against known values nor converts value.
     */
    public void load(String userId, String type, String value, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().updateUserSetting(userId, type, value), callback, transformer, isShowError, isShowLoading);
    }
}
