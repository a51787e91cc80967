/*
 * Takes the page address and heading from the starting Intent and shows the page in a WebView
 * under a themed action bar. With no presenter or view contract, every step runs in init, and the
 * close button is the only click handled.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.utils.StatusBarUtils;

/**
 * Shows the page at extra "url" under the title from extra "title". It has no presenter.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText(getIntent().getStringExtra("title"));
        // JavaScript is turned on so that pages which build their content with scripts still
        // render.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        // The client is set before this load, so the first page and any redirects it triggers
        // already stay inside this WebView.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
}
