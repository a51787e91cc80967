/*
 * Shows read-only delivery details taken entirely from string extras on the starting intent. There
 * is no presenter or view, so createPresenter and createView return null. Each field falls back to
 * "-" when its extra is absent, and some fields get a fixed label before the value.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.utils.StatusBarUtils;

public class ExpressDetailsActivity extends BaseActivity {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fjzl)
    TextView fjzl;
    @BindView(R.id.zl_title)
    TextView zlTitle;
    @BindView(R.id.zl_time)
    TextView zlTime;
    @BindView(R.id.sf_money)
    TextView sfMoney;
    @BindView(R.id.zysx_content)
    TextView zysxContent;
    @BindView(R.id.jd_time)
    TextView jdTime;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.other)
    TextView other;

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
        return R.layout.activity_express_details;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("詳細資料");
        tvTitle.setText(getIntent().getStringExtra("tv_title") == null ? "-" : getIntent().getStringExtra("tv_title"));
        zlTitle.setText("自取地址：" + (getIntent().getStringExtra("zq_title") == null ? "-" : getIntent().getStringExtra("zq_title")));
        zlTime.setText("營業時間：" + (getIntent().getStringExtra("zq_time") == null ? "-" : getIntent().getStringExtra("zq_time")));
        // sz and xz are checked separately, so either price can be missing on its own. Example: sz
        // "20" with no xz gives "首重：HK$20/kg,續重：-".
        sfMoney.setText("首重：" + (getIntent().getStringExtra("sz") == null ? "-" : "HK$" + getIntent().getStringExtra("sz") + "/kg") + ",續重：" + (getIntent().getStringExtra("xz") == null ? "-" : "HK$" + getIntent().getStringExtra("xz") + "/kg"));
        zysxContent.setText(getIntent().getStringExtra("zysx") == null ? "-" : getIntent().getStringExtra("zysx"));
        jdTime.setText(getIntent().getStringExtra("jdtime") == null ? "-" : getIntent().getStringExtra("jdtime"));
        address.setText("服務區域：" + (getIntent().getStringExtra("address") == null ? "-" : getIntent().getStringExtra("address")));
        other.setText(getIntent().getStringExtra("other") == null ? "-" : getIntent().getStringExtra("other"));
    }

    /**
     * The close view in the action bar ends this screen.
     */
    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
}
