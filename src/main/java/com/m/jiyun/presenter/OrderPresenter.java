/*
 * Runs four requests for an UploadTextContract view on a single ProductListModel: adding money
 * with images, loading a text by id, uploading a multipart file and loading a text's detail. Each
 * method reads the view's lifecycle transformer up front, then passes its own arguments followed
 * by the stored context and the two flags. It supplies a callback that acts only while the view is
 * attached. Every callback uses the same rule: code 1 with non-null data is success, and anything
 * else goes to showError with the server message. Only the success method on the view differs.
 */
package com.m.jiyun.presenter;

import android.content.Context;

import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.contract.UploadTextContract;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.request.ProductListModel;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.ToastUtil;

public class OrderPresenter extends UploadTextContract.Presenter {
    /**
     * Shared by all four methods, so the four model calls are told apart only by their argument
     * lists and by load versus refresh.
     */
    private ProductListModel model = new ProductListModel();
    private Context context;
    public OrderPresenter(Context context){
        this.context = context;
    }


    /**
     * Call only with a view attached. Argument order is userId, money, images, and a
     * reorder would still compile but send the wrong fields.
     */
    @Override
    public void addMoney(String userId, String money, String images, boolean isShowError, boolean isShowLoading) {
        model.load(userId, money, images, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
            @Override
            public void onError(ErrorParser.ApiError apiError) {
                if (getView() != null) {
                    // Network or parse failures end here; the view receives no call, only a short
                    // toast.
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
     * loadText and loadTextDetail both take only a textId. This one calls model.load and reports
     * through showText.
     */
    @Override
    public void loadText(String textId, boolean isShowError, boolean isShowLoading) {
        // textId is sent as given; an empty or null id is not checked before the request.
        model.load(textId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                        getView().showText(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Takes an OkHttp multipart part built by the caller and passes it straight to the model; the
     * presenter sets no form field name or content type itself.
     */
    @Override
    public void uploadFile(okhttp3.MultipartBody.Part file, boolean isShowError, boolean isShowLoading) {
        // Like the other methods, this needs an attached view before the upload starts, because
        // getView() is called for the transformer.
        model.load(file, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                    // An upload answered with code 1 but null data is reported through showError,
                    // not showUpload.
                    if (baseResponse.getCode() == 1 && baseResponse.getData() != null) {
                        getView().showUpload(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }

    /**
     * This calls model.refresh, not load, with the same arguments as loadText. The result goes to
     * showTextDetail.
     */
    @Override
    public void loadTextDetail(String textId, boolean isShowError, boolean isShowLoading) {
        model.refresh(textId, context, isShowError, isShowLoading, getView().lifecycleTransformer(), new ResultCallback() {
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
                        // Success goes to showTextDetail, so the view can receive both showText
                        // and showTextDetail for the same textId if both methods are called.
                        getView().showTextDetail(baseResponse);
                    } else {
                        getView().showError(baseResponse.getMsg());
                    }
                }
            }
        });
    }
}
