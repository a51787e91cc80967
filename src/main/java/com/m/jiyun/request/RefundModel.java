package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class RefundModel<T> extends BaseModel {
    /**
     * Sends the getTextList request, the same call ExchangeModel makes with the same four strings in
     * the same order.
     */
    public void load(String keywords, String textType, String page, String pageSize, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getTextList(keywords, textType, page, pageSize), callback, transformer, isShowError, isShowLoading);
    }
}
