package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class AddressDetailModel<T> extends BaseModel {
    /**
     * Same parameter layout as AddressModel.load, but this routes to addressDetail instead of
     * addresses.
     */
    public void load(Context context, String first, String second, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().addressDetail(first, second), callback, transformer, showLoading, cancelable);
    }
}
