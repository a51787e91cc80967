/*
 * Routes two map-driven calls, getAdImage and getAnnouncement. Each goes to BaseModel's subscribe
 * with the caller's context, callback, transformer and flags.
 */
package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import java.util.Map;

import io.reactivex.ObservableTransformer;

public class MapUpdateModel<T> extends BaseModel {
    /**
     * load and refresh take identical arguments and differ only in calling getAdImage versus
     * getAnnouncement.
     */
    public void load(Map<String, Object> params, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The map reaches getAdImage unchanged. This class reads no key from it and has no field
        // to keep it in.
        this.subscribe(context, ApiClient.getInstance().getAdImage(params), callback, transformer, isShowError, isShowLoading);
    }

    public void refresh(Map<String, Object> params, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        // The map type is the same as load's, so a map built for getAdImage is also accepted here
        // at compile time.
        this.subscribe(context, ApiClient.getInstance().getAnnouncement(params), callback, transformer, isShowError, isShowLoading);
    }
}
