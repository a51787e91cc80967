/*
 * Lets the user top up an account by entering an amount and uploading a screenshot of the payment.
 * init loads two texts for the page. Picking a picture shows it and uploads it at once, and the
 * reply's address is kept in uploadedUrl. Submit sends the user id, the amount and that address,
 * and a successful reply closes the screen. Submit needs both a non-empty amount and a finished
 * upload. The service view in the action bar opens the list of top-up records.
 */
package com.m.jiyun.activity.topup;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.UploadTextContract;
import com.m.jiyun.presenter.OrderPresenter;
import com.m.jiyun.entity.TextBean;
import com.m.jiyun.entity.UpLoadBean;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;
import com.wildma.pictureselector.PictureBean;

import io.reactivex.ObservableTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TopUpActivity extends BaseActivity implements UploadTextContract.View {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.select_image)
    LinearLayout select_image;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.textView59)
    TextView tv_title;
    @BindView(R.id.textView64)
    TextView content;
    @BindView(R.id.textView72)
    TextView textView72;


    /**
     * Built with this activity as its view, so OrderPresenter's replies arrive at showText,
     * showTextDetail, showUpload, showResult or showError.
     */
    public UploadTextContract.Presenter newPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    public void showResult(BaseResponse result) {
        // Any result that reaches this method closes the screen, with no message shown.
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    public UploadTextContract.View asView() {
        return this;
    }

    /**
     * Empty until an upload reply arrives for the picture last picked, and submit refuses to send
     * while it is still empty.
     */
    String uploadedUrl = "";

    @Override
    public void showUpload(BaseResponse<UpLoadBean> baseResponse) {
        // If a second picture is picked before the first upload's reply arrives, whichever reply
        // comes last sets the address.
        uploadedUrl = baseResponse.getData().fullurl;
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public void showText(BaseResponse<TextBean> baseResponse) {
        tv_title.setText(baseResponse.getData().list.title);
        // The detail text is HTML and is rendered with its markup into the content view.
        content.setText(Html.fromHtml(baseResponse.getData().list.detailcontent));

    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public void showTextDetail(BaseResponse<TextBean> baseResponse) {
        textView72.setText(Html.fromHtml(baseResponse.getData().list.detailcontent));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up;
    }

    /**
     * Sends two text requests without waiting for either to finish. Text "2" fills the title and
     * body through showText, and text "12" fills textView72 through showTextDetail.
     */
    @Override
    public void init() {

        StatusBarUtils.fitStatusBar(this, actionBar);
        title.setText("賬戶充值");
        service.setText("充值記錄");
        service.setVisibility(View.VISIBLE);
        ((UploadTextContract.Presenter) getPresenter()).loadText("2",false,false);
        ((UploadTextContract.Presenter) getPresenter()).loadTextDetail("12",false,false);
    }

    @OnClick({R.id.close, R.id.image, R.id.select_image, R.id.submit, R.id.service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service:
                startActivity(new Intent(TopUpActivity.this,TopUpListActivity.class));
                break;
            case R.id.submit:
                // Only an empty amount is refused here. Any other text, including text that is not
                // a number, goes to the server as typed.
                if (money.getText().toString().equals("")){
                    ToastUtil.showLongToast("請輸入充值金額");
                    break;
                }else if (uploadedUrl.equals("")){
                    ToastUtil.showLongToast("請上傳付款成功截圖");
                    break;
                }

                ((UploadTextContract.Presenter) getPresenter()).addMoney(UserManager.getUser().userinfo.user_id+"",money.getText().toString(),uploadedUrl,true,true);
                break;
            case R.id.image:
            case R.id.select_image:
                // Request code 21 is the one onActivityResult checks, so the two values must stay
                // equal.
                com.wildma.pictureselector.PictureSelector.create(this, 21)
                        .selectPicture(false);
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other request code is only passed to the superclass.
        if (requestCode == 21) {
            if (data != null) {
                // The earlier picture's address no longer matches what is shown.
                uploadedUrl = "";
                imageView.setVisibility(View.VISIBLE);
                select_image.setVisibility(View.GONE);
                PictureBean media = data.getParcelableExtra("picture_result");

                // A cropped picture is read from its file path, and any other picture is shown
                // from its uri. In both cases the file at getPath() is the one that gets uploaded.
                if (media.isCut()) {
                    imageView.setImageBitmap(BitmapFactory.decodeFile(media.getPath()));
                } else {
                    imageView.setImageURI(media.getUri());
                }

                File file = new File(media.getPath());
                //设置文件格式
                try {
                    RequestBody requestFile = RequestBody.create(
                            MediaType.parse("image/*"),
                            file);
                    // The part is sent under the form field "file", and ".png" is appended to the
                    // file name whatever its real extension, so "a.jpg" is sent as "a.jpg.png".
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName() + ".png", requestFile);


                    ((UploadTextContract.Presenter) getPresenter()).uploadFile(body, true, true);
                } catch (Exception e) {
                    // A failure here is only logged. uploadedUrl stays empty, so submit stays
                    // blocked.
                    e.printStackTrace();
                }
            }
        }
    }
}
