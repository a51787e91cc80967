/*
 * Keeps a single view reference per presenter; a later attachView replaces the earlier one without
 * notice.
 */
package com.m.jiyun.base;

/**
 * Holds the attached view. getView() returns null after detachView().
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
