/*
 * Lists the signed-in user's top-up records, twenty per page, with pull-to-refresh and load-more.
 * Every request goes through the presenter with the user id from UserManager, the page number and
 * "20", and each reply comes back to showTopUpList. isRefresh, set by the gesture that sent the
 * request, tells that method whether to replace or append rows. page is moved forward before a
 * load-more request and reset to 1 on refresh. Each row shows the time, a coloured status, the
 * amount with its number highlighted and, when present, a failure reason.
 */
package com.m.jiyun.activity.topup;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.m.jiyun.contract.TopUpListContract;
import com.m.jiyun.presenter.CartPresenter;
import com.m.jiyun.entity.TopUpListBean;
import com.m.jiyun.utils.DateUtils;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.UserManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

public class TopUpListActivity extends BaseActivity implements TopUpListContract.View {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Starts with no data; every row comes from showTopUpList.
     */
    private com.github.library.BaseRecyclerAdapter<TopUpListBean.ListBean> adapter;
    private int page = 1;
    /**
     * Starts true so the first reply, which comes from init, replaces rows instead of appending
     * them.
     */
    private boolean isRefresh = true;

    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // page goes up before the request is sent, so the first load-more asks for page 2.
                page++;
                ((TopUpListContract.Presenter) getPresenter()).loadTopUpList(UserManager.getUser().userinfo.user_id + "", page + "", "20", true, true);
                smartRefreshLayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                // Rows are cleared at once so old records are not shown while page 1 loads.
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                ((TopUpListContract.Presenter) getPresenter()).loadTopUpList(UserManager.getUser().userinfo.user_id + "", page + "", "20", true, true);
                smartRefreshLayout.finishRefresh(500);
            }
        });
    }

    public TopUpListContract.Presenter newPresenter() {
        return new CartPresenter(this);
    }

    @Override
    public void showTopUpList(BaseResponse<TopUpListBean> baseResponse) {

        // Example: after a refresh returns 20 rows, a load-more that returns 7 appends them for 27
        // rows in total. Because 7 is under 20, the check below then turns load-more off.
        if (!isRefresh) {
            adapter.addData(baseResponse.getData().list);
        } else {
            adapter.notifyDataChangeAfterLoadMore(baseResponse.getData().list,true);
        }
        // 20 matches the page size sent with each request, so a shorter reply marks the end of the
        // records.
        if (baseResponse.getData().list.size() < 20) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    /**
     * Errors are dropped without any message.
     */
    @Override
    public void showError(String msg) {

    }

    public TopUpListContract.View asView() {
        return this;
    }

    public void initRecyclerView() {

        adapter = new com.github.library.BaseRecyclerAdapter<TopUpListBean.ListBean>(TopUpListActivity.this, null, R.layout.item_top_up_list) {

            @Override
            protected void convert(BaseViewHolder viewHolder, TopUpListBean.ListBean item) {
                viewHolder.setText(R.id.time, DateUtils.formatTime(item.createtime.toString()));
                TextView statusView = viewHolder.getView(R.id.status);
                String statusText = "";
                // Status "1" is a success, "2" is unconfirmed and "3" is a failure, each with its
                // own text colour. Any other value gets empty text and no colour change.
                switch (item.status) {
                    case "1":
                        statusText = "充值成功";
                        statusView.setTextColor(TopUpListActivity.this.getResources().getColor(R.color.ff5477BC));
                        break;
                    case "2":
                        statusText = "未确认";
                        statusView.setTextColor(TopUpListActivity.this.getResources().getColor(R.color.my_account));
                        break;
                    case "3":
                        statusText = "充值失败";
                        statusView.setTextColor(TopUpListActivity.this.getResources().getColor(R.color.FFCE4A39));
                        break;
                    default:
                        break;
                }
                statusView.setText(statusText);
                SpannableString spannableString = new SpannableString("充值"+item.money+"元");
                // Highlights only the amount. The text is "充值", then money, then "元", so the span
                // runs from 2 to 2 plus the amount's length. For money "150" the string is
                // "充值150元", and indices 2 to 5 cover "150".
                spannableString.setSpan(new ForegroundColorSpan(TopUpListActivity.this.getResources().getColor(R.color.FFCE4A39)),2,item.money.length()+"充值".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.setText(R.id.number1, spannableString);
                TextView msg=viewHolder.getView(R.id.msg);
                // The reason line is hidden when the reason is null or empty, so a reused row
                // never keeps an earlier row's reason.
                if (item.failreason!=null&&!item.failreason.equals("")){
                    msg.setText(item.failreason);
                    msg.setVisibility(View.VISIBLE);
                }else {
                    msg.setVisibility(View.GONE);
                }

            }

        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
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
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up_list;
    }

    @Override
    public void init() {
        StatusBarUtils.fitStatusBar(this, actionBar);
        title.setText("充值記錄");
        initRefresh();
        initRecyclerView();
        ((TopUpListContract.Presenter) getPresenter()).loadTopUpList(UserManager.getUser().userinfo.user_id + "", page + "", "20", true, true);
    }
    @OnClick({R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close: {
                finish();
            }
            break;
        }
    }
}
