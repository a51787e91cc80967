/*
 * Shows an HTML article in a WebView under the action bar. init either renders content handed over
 * in the intent or asks the presenter to load it by id; in the second case showText later sets the
 * title and renders the reply. Both paths rewrite image paths before loading.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.TextContract;
import com.m.jiyun.entity.TextBean;
import com.m.jiyun.presenter.ListLoadPresenter;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

public class TextContentActivity extends BaseActivity implements TextContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @OnClick({R.id.close,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
    @BindView(R.id.content)
    WebView webView;

    public TextContract.Presenter buildPresenter() {
        // init casts getPresenter's result to TextContract.Presenter, so this object must
        // implement it.
        return new ListLoadPresenter(this);
    }

    @Override
    public void showText(BaseResponse<TextBean> response) {
        title.setText(response.getData().list.title);
        String content = response.getData().list.detailcontent;
        // make relative image paths absolute
        content = content.replaceAll("src=\"/public/", "src=\"http://www.courier.example/");
        // With a null base URL, relative image paths would not resolve, which is why they are
        // rewritten first.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showLongToast(message);
    }

    public TextContract.View2 asView() {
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
        return R.layout.activity_text_content;
    }

    @Override
    public void init() {
        StatusBarUtils.fitActionBar(this, actionBar);
        // Placeholder title, replaced by the title from the intent or from the loaded reply.
        title.setText("详情");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        // content passed in the intent is shown directly, otherwise it is loaded by id
        if (null!=getIntent().getStringExtra("type")){
            title.setText(getIntent().getStringExtra("title"));
            String content = getIntent().getStringExtra("detailcontent");
            content = content.replaceAll("src=\"/public/", "src=\"http://www.courier.example/");
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }else {
            ((TextContract.Presenter) getPresenter()).loadText(getIntent().getStringExtra("id"), true, true);
        }
    }
}
