package com.m.jiyun.loading;

import com.m.jiyun.utils.ErrorParser.ApiError;

/**
 * onResult receives the value, and onError receives an ApiError instead.
 */
public interface ResultCallback<T> {
    void onResult(T t);
    void onError(ApiError error);
}
