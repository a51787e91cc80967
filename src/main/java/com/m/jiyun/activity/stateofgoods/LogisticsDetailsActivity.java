package com.m.jiyun.activity.stateofgoods;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.utils.StatusBarUtils;

/**
 * Shows the tracking number (extra "code") and courier (extra "typeName") it is handed. There is
 * no tracking query, so the event list stays empty and un_data shows.
 */
public class LogisticsDetailsActivity extends BaseActivity {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.typeName)
    TextView typeName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.un_data)
    TextView un_data;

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
        return R.layout.activity_logistics_details;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("物流詳情");
        code.setText(getIntent().getStringExtra("code"));
        typeName.setText(getIntent().getStringExtra("typeName"));
    }

    @OnClick({R.id.close, R.id.theawb, R.id.describe, R.id.textView23})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
}
