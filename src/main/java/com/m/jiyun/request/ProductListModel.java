package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.ObservableTransformer;
import okhttp3.MultipartBody.Part;

public class ProductListModel<T> extends BaseModel {
    /**
     * Sends the single multipart part through uploadImage. This overload is chosen by the Part
     * parameter type, not by a String.
     */
    public void load(Part part, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().uploadImage(part), callback, transformer, isShowError, isShowLoading);
    }

    public void load(String textId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getTextDetail(textId), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * Three strings select addMoney, while one string selects getTextDetail.
     */
    public void load(String userId, String money, String images, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().addMoney(userId, money, images), callback, transformer, isShowError, isShowLoading);
    }

    /**
     * Issues exactly the same getTextDetail(textId) request as the one-string load.
     */
    public void refresh(String textId, Context context, boolean isShowError, boolean isShowLoading, ObservableTransformer<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().getTextDetail(textId), callback, transformer, isShowError, isShowLoading);
    }
}
