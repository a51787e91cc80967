/*
 * Forwards the getUserInfo call for one user, with context, callback, transformer and flags, to
 * BaseModel's subscribe.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class FollowModel<T> extends BaseModel {
    /**
     * Context comes first here, ahead of userId.
     */
    public void load(Context context, String userId, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getUserInfo(userId), callback, transformer, isShowError, isShowLoading);
    }
}
