/*
 * Holds an EmptyModel and a Context for the PlaceholderContract view but defines no requests, so
 * neither field is read here.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.contract.PlaceholderContract;
import com.m.jiyun.request.EmptyModel;

public class BannerPresenterImpl extends PlaceholderContract.Presenter {
    private EmptyModel model = new EmptyModel();
    private Context context;

    public BannerPresenterImpl(Context context) {
        this.context = context;
    }

}
