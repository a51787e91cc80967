package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class ReviewModel<T> extends BaseModel {
    /**
     * The three strings are forwarded to getScoreLog unchanged. Context follows them, unlike in
     * PaymentModel.
     */
    public void load(String userId, String pageSize, String page, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getScoreLog(userId, pageSize, page), callback, transformer, isShowError, isShowLoading);
    }
}
