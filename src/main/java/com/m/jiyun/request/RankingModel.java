package com.m.jiyun.request;

import android.content.Context;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.loading.ResultCallback;

import io.a.g_2;

public class RankingModel<T> extends BaseModel {
    /**
     * One string calls ranking and three strings call filteredRanking. The argument count alone
     * selects the endpoint.
     */
    public void load(String value, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().ranking(value), callback, transformer, showLoading, cancelable);
    }

    public void load(String first, String second, String third, Context context, boolean showLoading, boolean cancelable, g_2<T, T> transformer, ResultCallback callback) {
        this.subscribe(context, ApiClient.getInstance().filteredRanking(first, second, third), callback, transformer, showLoading, cancelable);
    }
}
