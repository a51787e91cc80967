package com.m.jiyun.base;

import android.content.Context;

import com.m.jiyun.entity.BannerBean;
import com.m.jiyun.loading.ResponseObserver;
import com.m.jiyun.loading.ResultCallback;

import io.a.e_2;
import io.a.g_2;

/**
 * Subscribes request observables to a ResponseObserver that reports results through a
 * ResultCallback.
 */
public class BaseModel<T> {

    /**
     * 订阅
     */
    public void subscribe(Context context, e_2 fObserver, ResultCallback<T> callback, g_2<T, T> error ) {
        // By default both errors and the loading indicator are shown.
        subscribe(context, fObserver, callback, error, true, true);
    }


    /**
     * 订阅
     *
     */
    public void subscribe(Context context, e_2 observable, ResultCallback<T> callback, g_2<T, T> error, boolean isShowError, boolean isShowLoading) {
        // The observer carries the callback and both display flags.
        ResponseObserver<T> disposable = new ResponseObserver<T>(context, callback, isShowError, isShowLoading);
        observable.a(error)
                .b(io.a.h.a_2.a())
                .c(io.a.h.a_2.a())
                .a(io.a.a.b.a_2.a())
                .b(disposable);
    }



    /**
     * 订阅,有两个请求
     *
     */
    public void subscribe(Context context, e_2 requestFirst, e_2 requestLast, ResultCallback callback, g_2 error, boolean isShowError, boolean isShowLoading) {
        ResponseObserver disposable = new ResponseObserver(context, callback,isShowError,isShowLoading);
        // Two requests are combined into one result. If either response is null, an empty
        // BaseResponse goes downstream. Otherwise the second response is passed on.
        e_2.b(requestFirst, requestLast, (BaseResponse baseResponse, BaseResponse baseResponse2) -> {
            if(null == baseResponse || null == baseResponse2){
                return new BaseResponse();
            }
            // The first request must return BannerBean data with a non-null list. Other data
            // throws here.
            BannerBean bannerBean = (BannerBean)baseResponse.getData();
            for(int i = 0; i < bannerBean.list.size(); i ++){

            }
            return baseResponse2;
        })
                .a(error)
                .b(io.a.h.a_2.a())
                .c(io.a.h.a_2.a())
                .a(io.a.a.b.a_2.a())
                .b(disposable);
    }


}
