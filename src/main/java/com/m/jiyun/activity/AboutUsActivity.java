/*
 * Shows an about screen. init sets the title and version label, then asks the presenter to load
 * contact details, which come back through showAboutUs or showError. Taps on the close button and
 * the three link rows reach onClick through the bindings. The site and Facebook rows open
 * WebViewActivity, and the email row opens a mail chooser. The site link is read back from its
 * TextView when tapped, while the Facebook link is held in a field.
 */
package com.m.jiyun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.AboutUsContract;
import com.m.jiyun.entity.AboutUsBean;
import com.m.jiyun.presenter.CouponPresenter;
import com.m.jiyun.utils.CommonUtil;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class AboutUsActivity extends BaseActivity implements AboutUsContract.View2 {


    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.versionCode)
    TextView versionCode;
    @BindView(R.id.gw_url)
    TextView gwUrl;
    @BindView(R.id.facebook_url)
    TextView faceBookUrl;
    @BindView(R.id.e_mail_url)
    TextView eMailUrl;
    /**
     * Stays empty until showAboutUs runs, so a tap before the load finishes opens WebViewActivity
     * with an empty url.
     */
    String facebookUrl = "";

    public AboutUsContract.Presenter buildPresenter() {
        // init casts getPresenter() to AboutUsContract.Presenter, so whatever this returns must
        // implement that interface as well.
        return new CouponPresenter(this);
    }

    @Override
    public void showAboutUs(BaseResponse<AboutUsBean> response) {
        gwUrl.setText(response.getData().guangwang);
        // The row shows this fixed label instead of the link, so the link from the response is
        // kept separately in facebookUrl for the click handler.
        faceBookUrl.setText("環宇物流-網購轉運平台");
        facebookUrl = response.getData().facebook;
        eMailUrl.setText(response.getData().MExpressemail);

    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    public AboutUsContract.View2 asView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void init() {
        StatusBarUtils.adjustForStatusBar(this, actionBar);
        title.setText("關於我們");
        try {
            // getVersionName may throw. A failure is only logged and leaves the label with the
            // text it already had.
            versionCode.setText("Android Version " + CommonUtil.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((AboutUsContract.Presenter) getPresenter()).loadAboutUs(false, false);
    }

    @OnClick({R.id.close, R.id.gw_url, R.id.facebook_url, R.id.e_mail_url})
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        switch (id) {
            case R.id.close:
                finish();
                break;
            case R.id.gw_url:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "官網");
                // Before the response arrives this is the view's initial text, not a link from the
                // server.
                intent.putExtra("url", gwUrl.getText().toString());
                startActivity(intent);
                break;
            case R.id.facebook_url:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "Facebook");
                intent.putExtra("url", facebookUrl);
                startActivity(intent);
                break;
            case R.id.e_mail_url:
                // The message/rfc822 type narrows the chooser to email apps. EXTRA_EMAIL takes an
                // array of recipients, here the single address shown in the row.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{eMailUrl.getText().toString()});
                startActivity(Intent.createChooser(emailIntent, "Select email application."));
                break;
        }
    }


}
