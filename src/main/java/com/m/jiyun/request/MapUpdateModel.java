package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import java.util.Map;

import io.a.g_2;

public class MapUpdateModel<T> extends BaseModel {
    /**
     * load and refresh take identical arguments and differ only in calling loadUpdate versus
     * refreshUpdate.
     */
    public void load(Map<String, Object> params, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().loadUpdate(params), callback, transformer, showLoading, cancelable);
    }

    public void refresh(Map<String, Object> params, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().refreshUpdate(params), callback, transformer, showLoading, cancelable);
    }
}
