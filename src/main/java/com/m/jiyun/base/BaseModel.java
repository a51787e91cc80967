/*
 * Runs Rx request observables for presenters. Each subscribe applies the given transformer and
 * does the work and disposal on the io scheduler. It delivers results on the Android main thread
 * to a ResponseObserver built from the callback and the show-error and show-loading flags. The
 * short form turns both flags on. The two-request form zips a banner request with a second one and
 * passes on only the second response.
 */
package com.m.jiyun.base;

import android.content.Context;

import com.m.jiyun.entity.BannerBean;
import com.m.jiyun.loading.ResponseObserver;
import com.m.jiyun.loading.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class BaseModel<T> {

    /**
     * 订阅
     */
    public void subscribe(Context context, Observable observable, ResultCallback<T> callback, ObservableTransformer<T, T> transformer) {
        subscribe(context, observable, callback, transformer, true, true);
    }


    /**
     * 订阅
     *
     */
    public void subscribe(Context context, Observable observable, ResultCallback<T> callback, ObservableTransformer<T, T> transformer, boolean isShowError, boolean isShowLoading) {
        ResponseObserver<T> observer = new ResponseObserver<T>(context, callback, isShowError, isShowLoading);
        // observeOn comes after subscribeOn, so the request runs on io while the callback runs on
        // the main thread and may touch views.
        observable.compose(transformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }



    /**
     * 订阅,有两个请求
     *
     */
    public void subscribe(Context context, Observable requestFirst, Observable requestLast, ResultCallback callback, ObservableTransformer transformer, boolean isShowError, boolean isShowLoading) {
        ResponseObserver observer = new ResponseObserver(context, callback,isShowError,isShowLoading);
        // zip waits for one item from each request. If either response is null, a fresh empty
        // BaseResponse goes downstream instead.
        Observable.zip(requestFirst, requestLast, (BaseResponse firstResponse, BaseResponse secondResponse) -> {
            if(null == firstResponse || null == secondResponse){
                return new BaseResponse();
            }
            // The first response's data is cast to BannerBean, so requestFirst must emit a banner
            // response or a ClassCastException is raised.
            BannerBean bannerBean = (BannerBean)firstResponse.getData();
            for(int i = 0; i < bannerBean.list.size(); i ++){

            }
            return secondResponse;
        })
                .compose(transformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
