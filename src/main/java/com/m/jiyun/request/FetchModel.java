package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

/**
 * Wraps the parameterless getAboutUs request. T only types the transformer; the callback stays raw.
 */
public class FetchModel<T> extends BaseModel {
    public void load(Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getAboutUs(), callback, transformer, isShowError, isShowLoading);
    }
}
