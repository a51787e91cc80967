package com.m.jiyun.base;

import android.content.Context;

import com.m.jiyun.entity.BannerBean;
import com.m.jiyun.loading.ResponseObserver;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Subscribes request observables to a ResponseObserver that reports results through a
 * ResultCallback.
 */
public class BaseModel<T> {

    /**
     * 订阅
     */
    public void subscribe(Context context, Observable fObserver, ResultCallback<T> callback, ObservableTransformer<T, T> error ) {
        // By default both errors and the loading indicator are shown.
        subscribe(context, fObserver, callback, error, true, true);
    }


    /**
     * 订阅
     *
     */
    public void subscribe(Context context, Observable observable, ResultCallback<T> callback, ObservableTransformer<T, T> error, boolean isShowError, boolean isShowLoading) {
        // The observer carries the callback and both display flags.
        ResponseObserver<T> disposable = new ResponseObserver<T>(context, callback, isShowError, isShowLoading);
        observable.compose(error)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }



    /**
     * 订阅,有两个请求
     *
     */
    public void subscribe(Context context, Observable requestFirst, Observable requestLast, ResultCallback callback, ObservableTransformer error, boolean isShowError, boolean isShowLoading) {
        ResponseObserver disposable = new ResponseObserver(context, callback,isShowError,isShowLoading);
        // Two requests are combined into one result. If either response is null, an empty
        // BaseResponse goes downstream. Otherwise the second response is passed on.
        Observable.zip(requestFirst, requestLast, (BaseResponse baseResponse, BaseResponse baseResponse2) -> {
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
                .compose(error)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(disposable);
    }


}
