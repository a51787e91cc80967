/*
 * Bridges an RxJava stream to a ResultCallback and drives the loading dialog through
 * LoadingHandler messages, sending message 1 on subscribe and message 2 on error or completion.
 */
package com.m.jiyun.loading;

import android.content.Context;

import com.m.jiyun.utils.ErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes the value to callback.onResult and a failure, wrapped in an ApiError, to callback.onError.
 * isShowError false drops failures (the callbacks' error path only toasts them). isShowLoading shows
 * a cancelable loading dialog from subscribe to completion; cancelling it disposes the request.
 * Create it on the UI thread, as the LoadingHandler binds to the constructing thread.
 */
public class ResponseObserver<T> implements Observer<T>, LoadingCancelListener {

    private ResultCallback<T> callback;
    private boolean isShowError;
    /**
     * Null when isShowLoading was false, which makes every sendLoading call do nothing.
     */
    private LoadingHandler loadingHandler;
    /**
     * Kept from onSubscribe so that cancelling the dialog can dispose the upstream request.
     */
    private Disposable disposable;

    public ResponseObserver(Context context, ResultCallback<T> callback, boolean isShowError, boolean isShowLoading) {
        this.callback = callback;
        this.isShowError = isShowError;
        if (isShowLoading) {
            loadingHandler = new LoadingHandler(context, this, true);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        sendLoading(1);
    }

    @Override
    public void onNext(T t) {
        // Each emitted value goes to the callback, and the dialog stays open until onComplete or
        // onError.
        callback.onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden before the callback runs, whatever isShowError says.
        sendLoading(2);
        if (isShowError) {
            callback.onError(new ErrorParser.ApiError(e));
        }
    }

    @Override
    public void onComplete() {
        sendLoading(2);
    }

    @Override
    public void onCancel() {
        disposable.dispose();
    }

    private void sendLoading(int what) {
        if (loadingHandler != null) {
            // Posting to the handler moves the dialog change onto its looper's thread instead of
            // running it here.
            loadingHandler.obtainMessage(what).sendToTarget();
        }
    }
}
