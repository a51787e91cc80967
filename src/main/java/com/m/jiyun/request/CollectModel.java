/*
 * Hands the paged getActivityNotice call from the ApiClient instance to BaseModel's subscribe,
 * along with the caller's context, callback, transformer and display flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class CollectModel<T> extends BaseModel {
    /**
     * The three strings go straight to getActivityNotice. Nothing here validates or reorders them.
     */
    public void load(String userId, String page, String pageSize, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // page and pageSize arrive as Strings, so callers format the numbers themselves.
        this.subscribe(context, ApiClient.getInstance().getActivityNotice(userId, page, pageSize), callback, transformer, isShowError, isShowLoading);
    }
}
