package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;

public class ExchangeModel<T> extends BaseModel {
    /**
     * Uses getTextList just as RefundModel does. Both models send the identical request for the same
     * four strings.
     */
    public void load(String keywords, String textType, String page, String pageSize, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getTextList(keywords, textType, page, pageSize), callback, transformer, isShowError, isShowLoading);
    }
}
