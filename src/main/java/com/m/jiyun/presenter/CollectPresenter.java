/*
 * Drives an ExpressageContract view with four requests on one CategoryModel: claiming stored
 * goods, the cargo status for a user, the express company list and the unordered entries. Each
 * method takes the view's lifecycle transformer before sending and passes the stored context and
 * both flags unchanged. Its anonymous ResultCallback acts only while a view is still attached. The
 * methods differ in how they judge an empty answer. claimStorageGoods and loadUnOrder treat null
 * data as an error carrying the server message, while loadCargoStatus and loadExpressList replace
 * it with a fixed local message.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.ExpressageContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.CategoryModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

import java.util.List;

public class CollectPresenter extends ExpressageContract.Presenter {
    private CategoryModel model = new CategoryModel();
    private Context context;
    public CollectPresenter(Context context){
        this.context = context;
    }

    /**
     * Four strings are sent in declared order: userId, expressId, trackNum, content. The
     * model selects the request by argument count.
     */
    @Override
    public void claimStorageGoods(String userId, String expressId, String trackNum, String content, boolean isShowError, boolean isShowLoading) {
        // getView() is dereferenced here, before the callback exists. Calling with no view
        // attached therefore throws a NullPointerException, and no request goes out.
        model.load(userId, expressId, trackNum, content, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showResult(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Sends only the userId. Code 1 is split further so that missing data gets a fixed message
     * instead of the server's, while any other code shows the server message.
     */
    @Override
    public void loadCargoStatus(String userId, boolean isShowError, boolean isShowLoading) {
        model.load(userId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    if (baseResponse.getCode() == 1){
                        if (baseResponse.getData() != null) {
                            getView().showCargoStatus(baseResponse);
                        } else {
                            // Shown for code 1 with null data; the same fixed text is used in
                            // loadExpressList.
                            getView().showError("暫無快遞公司");
                        }
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Sends no user data at all, only the context, flags and transformer.
     */
    @Override
    public void loadExpressList(boolean isShowError, boolean isShowLoading) {
        model.load(context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    if (baseResponse.getCode() == 1){
                        // The data must be a List, since it is cast to a raw List before its size
                        // is read. An empty list counts as no data: a code-1 reply whose list has
                        // size 0 reaches the fixed message rather than showExpressList.
                        if (baseResponse.getData() != null && ((List)baseResponse.getData()).size() > 0) {
                            getView().showExpressList(baseResponse);
                        } else {
                            getView().showError("暫無快遞公司");
                        }
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * This calls model.refresh with the userId, and the result reaches showUnOrder.
     */
    @Override
    public void loadUnOrder(String userId, boolean isShowError, boolean isShowLoading) {
        // This and loadCargoStatus both pass only a userId, so switching refresh to load here
        // would change which model method runs.
        model.refresh(userId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ErrorParser.parse(apiError).message);
                }
            }

            @Override
            public void onResult(Object response) {
                if (getView() != null) {
                    BaseResponse baseResponse = (BaseResponse) response;
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showUnOrder(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
