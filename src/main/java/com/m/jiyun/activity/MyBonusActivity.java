/*
 * Shows the user's points: a header total and a paged list of point records fetched through the
 * presenter and shown in a pull-to-refresh list. init asks for page 1, and after that the refresh
 * layout drives further requests. onRefresh restarts at page 1 and onLoadMore asks for the page
 * after page. The presenter answers through showMyBonus, which reads the shared refreshing flag to
 * decide whether the rows replace the list or are appended; only the append path advances page.
 */
package com.m.jiyun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.MyBonusContract;
import com.m.jiyun.entity.MyBonusBean;
import com.m.jiyun.presenter.AddressPresenterImpl;
import com.m.jiyun.utils.DateUtils;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class MyBonusActivity extends BaseActivity implements MyBonusContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Only the close button is routed here, and it ends the screen.
     */
    @OnClick({R.id.close,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
    @BindView(R.id.number1)
    TextView number;
    private List<MyBonusBean> bonusList = new ArrayList<>();
    /**
     * Sent to the presenter as the string "20".
     */
    private int pageSize = 20;
    /**
     * Number of the last page received; it stays 1 until a load-more reply arrives.
     */
    private int page = 1;
    private com.github.library.BaseRecyclerAdapter adapter;
    /**
     * Set by whichever gesture sent the last request and read by showMyBonus. It starts true so
     * that the reply to init's first request takes the replace path.
     */
    private boolean refreshing = true;

    private void setupRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks the coming reply as an append, so showMyBonus adds its rows and bumps
                // page.
                refreshing = false;
                // The next page is asked for, so after the initial page 1 the first load-more asks
                // for page 2. page goes up only when that page arrives, so a failed load-more asks
                // for the same page again.

                ((MyBonusContract.Presenter) getPresenter()).loadMyBonus(UserManager.getUser().userinfo.user_id + "", pageSize + "", (page + 1) + "", false, false);
                // Closes the footer spinner after 500 ms, whether or not the reply has come.
                smartRefreshLayout.finishLoadMore(500);
            }

            // pull to refresh: reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                // The adapter is built with null data, so getData may be null before any rows were
                // loaded.
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }

                ((MyBonusContract.Presenter) getPresenter()).loadMyBonus(UserManager.getUser().userinfo.user_id + "", pageSize + "", page + "", false, false);
                smartRefreshLayout.finishRefresh(500);
            }
        });


    }

    private void setupAdapter() {
        // Built with no initial data and one row layout; rows arrive later through showMyBonus.
        adapter = new com.github.library.BaseRecyclerAdapter<MyBonusBean.ListDTO>(this, null, R.layout.item_my_bonus) {
            @Override
            protected void convert(BaseViewHolder holder, MyBonusBean.ListDTO item) {
                TextView money = holder.getView(R.id.money);


                holder.setText(R.id.time, DateUtils.formatTime(item.createtime.toString()));
                holder.setText(R.id.msg, item.memo);

                // A score whose text contains a minus sign, such as "-5", is drawn in the FFCE4A39
                // colour resource, and any other, such as "10", in the ff5477BC one. The text
                // itself is shown unchanged.
                if (item.score.contains("-")) {
                    money.setText(item.score);
                    money.setTextColor(getResources().getColor(R.color.FFCE4A39));
                } else {
                    money.setText(item.score);
                    money.setTextColor(getResources().getColor(R.color.ff5477BC));
                }

            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);

    }

    public MyBonusContract.Presenter buildPresenter() {
        // Elsewhere in this class getPresenter's result is cast to MyBonusContract.Presenter, so
        // the object built here must implement it.
        return new AddressPresenterImpl(this);
    }

    @Override
    public void showMyBonus(BaseResponse<MyBonusBean> response) {
        // A null availablepoints shows as "0"; any other value is turned into text by string
        // concatenation.
        number.setText(response.getData().availablepoints == null ? "0" :response.getData().availablepoints + "");
        // Example: after two load-mores page is 3, and that reply's rows follow the 40 already
        // shown.
        if (!refreshing) {
            page++;
            adapter.addData(response.getData().list);
        } else {
            // On the replace path page is left as onRefresh set it, or at its initial 1.
            adapter.notifyDataChangeAfterLoadMore(response.getData().list, true);
        }
        // fewer items than a full page means there is nothing more to load
        if (response.getData().list.size() < 20) {
            // Example: a reply of 7 rows puts the footer into its no-more-data state, while a full
            // 20 re-enables loading after an earlier short page.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
    }


    @Override
    public void showError(String message) {
        ToastUtil.showShortToast(message);
    }

    public MyBonusContract.View2 asView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        // Ties the presenter's observables to this activity's lifecycle.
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
        return R.layout.activity_my_bonus;
    }

    @Override
    public void init() {
        // Fits the action bar to the status bar before the title is set.
        StatusBarUtils.fitActionBar(this, actionBar);
        title.setText("我的積分");
        ((MyBonusContract.Presenter) getPresenter()).loadMyBonus(UserManager.getUser().userinfo.user_id + "", pageSize + "", page + "", false, false);

        // Listeners and adapter are set up after the first request is sent; its reply is handled
        // in showMyBonus, which uses the adapter.
        setupRefresh();
        setupAdapter();
    }
}
