/*
 * Passes the getTextDetail call for one textId to BaseModel's subscribe, with the caller's
 * context, callback, transformer and flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class MessageModel<T> extends BaseModel {
    /**
     * Calls getTextDetail(textId), the same request as ProductListModel's one-string load and its
     * refresh.
     */
    public void load(String textId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // textId goes to getTextDetail unchanged. Nothing here checks it for null or emptiness.
        this.subscribe(context, ApiClient.getInstance().getTextDetail(textId), callback, transformer, isShowError, isShowLoading);
    }
}
