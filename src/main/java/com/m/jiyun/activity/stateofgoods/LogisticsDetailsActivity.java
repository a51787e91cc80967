/*
 * Shows the waybill number and courier it was started with, then queries the tracking service
 * directly through a Retrofit client built on trackUrl, with no presenter. The answer goes through
 * BaseModel and ResultCallback, bound to this activity's lifecycle. Only a non-empty event list
 * replaces the un_data text with the list.
 */
package com.m.jiyun.activity.stateofgoods;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.api.TrackService;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BaseApi;
import com.m.jiyun.base.BaseModel;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.LogisticsBean;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.StatusBarUtils;

import java.util.List;

/**
 * Shows the tracking number (extra "code") and courier (extra "typeName") it is handed, and asks
 * the courier-tracking service for that waybill's events. un_data shows until events arrive; a
 * reply with none, or a failed query, leaves it.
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
    // -Djiyun.track.url=... points the tracking query at another service (runs and tests: the stubs/ server)
    private String trackUrl = System.getProperty("jiyun.track.url", "http://www.track-api.example/");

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
        // The same two extras shown above are passed to TrackService as its no and com query
        // values.
        new BaseModel<LogisticsBean>().subscribe(this, new BaseApi().getRetrofit(trackUrl).create(TrackService.class)
                .track(getIntent().getStringExtra("code"), getIntent().getStringExtra("typeName")), new ResultCallback<LogisticsBean>() {
            @Override
            public void onResult(LogisticsBean bean) {
                // A reply with no result object counts as no events, and showEvents then returns
                // without changing the screen.
                showEvents(bean.result == null ? null : bean.result.list);
            }

            @Override
            public void onError(ErrorParser.ApiError error) {
                // un_data stays
            }
        }, bindToLifecycle(), true, true);
    }

    private void showEvents(List<LogisticsBean.ResultDTO.ListDTO> events) {
        // Empty and null lists both return early, so un_data stays visible and the list stays as
        // the layout set it.
        if (events == null || events.isEmpty()) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once, on the events given; each row shows an event's time, remark
        // and zone.
        recyclerView.setAdapter(new BaseRecyclerAdapter<LogisticsBean.ResultDTO.ListDTO>(this, events, R.layout.item_logistics) {
            @Override
            protected void convert(BaseViewHolder holder, LogisticsBean.ResultDTO.ListDTO item) {
                holder.setText(R.id.time, item.datetime);
                holder.setText(R.id.remark, item.remark);
                holder.setText(R.id.zone, item.zone);
            }
        });
        recyclerView.setVisibility(View.VISIBLE);
        un_data.setVisibility(View.GONE);
    }

    @OnClick({R.id.close, R.id.theawb, R.id.describe, R.id.textView23})
    public void onClick(View view) {
        // Only close has a case; the other bound ids fall through the switch.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
}
