package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class CommentModel<T> extends BaseModel {
    /**
     * All five strings go to getSelfServerList in order, and Context and the flags follow them.
     */
    public void load(String status, String city, String name, String page, String pageSize, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getSelfServerList(status, city, name, page, pageSize), callback, transformer, isShowError, isShowLoading);
    }
}
