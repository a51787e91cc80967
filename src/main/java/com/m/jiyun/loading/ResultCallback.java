package com.m.jiyun.loading;

import com.m.jiyun.utils.ErrorParser.ApiError;

/**
 * onResult receives the value, and setListener receives an ApiError instead.
 */
public interface ResultCallback<T> {
    void onResult(T t);
    void setListener(ApiError error);
}
