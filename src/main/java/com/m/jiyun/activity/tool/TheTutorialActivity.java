/*
 * Shows a paged list of text items under a beginner-tutorial title and opens an item's content
 * screen when it is tapped. init sets up the list and the pull-to-refresh layout, then asks the
 * presenter for page 1. Refresh and load-more ask again, and every reply comes back through
 * showTextList. The fields isRefresh and page carry state between a request and its reply:
 * isRefresh tells showTextList whether to replace or append the rows, and page is the last page
 * shown. Each request passes "2" as the list kind and "20" as the page size.
 */
package com.m.jiyun.activity.tool;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.TextListPagedContract;
import com.m.jiyun.entity.TextListBean;
import com.m.jiyun.presenter.ParcelSubmitPresenter;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

/**
 * The presenter returned by createPresenter is built with this activity as its view, so its
 * replies arrive at showTextList or showError.
 */
public class TheTutorialActivity extends BaseActivity implements TextListPagedContract.View {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;

    public TextListPagedContract.Presenter newPresenter() {
        return new ParcelSubmitPresenter(this);
    }

    @Override
    public void showTextList(BaseResponse<TextListBean> baseResponse) {

        // isRefresh is the flag set by whichever gesture sent the last request. A load-more reply
        // appends its rows and moves page forward by one, while a refresh reply or the first reply
        // replaces every row.
        if (!isRefresh) {
            page++;
            adapter.addData(baseResponse.getData().list);
        } else {
            adapter.notifyDataChangeAfterLoadMore(baseResponse.getData().list,true);
        }
        // A reply shorter than the page size of 20 means the end has been reached, so load-more is
        // turned off. A full page of 20 turns it back on. For example, a reply of 13 items shows
        // the no-more-data footer.
        if (baseResponse.getData().list.size() < 20) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    public TextListPagedContract.View asView() {
        return this;
    }


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    private com.github.library.BaseRecyclerAdapter<TextListBean.ListBean> adapter;
    /**
     * Starts at 1 and goes back to 1 on refresh. It rises by one when a load-more's page arrives, so
     * after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Starts true so the first reply, which comes from init, replaces the empty list instead of
     * appending to it.
     */
    private boolean isRefresh = true;

    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // The next page is asked for, so the first load-more asks for page "2". A failed
                // load-more leaves page as it was.
                ((TextListPagedContract.Presenter) getPresenter()).loadTextListPage("", "2", (page + 1) + "", "20", true, true);
                // Collapses the footer after 500 ms, whether or not the reply has come.
                smartRefreshLayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                // Rows are cleared at once so old items are not shown while page 1 is loading.
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                ((TextListPagedContract.Presenter) getPresenter()).loadTextListPage("", "2", page + "", "20", true, true);
                smartRefreshLayout.finishRefresh(500);
            }
        });
    }

    public void initRecyclerView() {

        // The adapter starts with no data; rows come only from showTextList.
        adapter = new com.github.library.BaseRecyclerAdapter<TextListBean.ListBean>(TheTutorialActivity.this, null, R.layout.item_text_list) {



            private void openContent(TextListBean.ListBean item, View view) {
                Intent intent=new Intent(TheTutorialActivity.this, TextContentActivity.class);
                // TextContentActivity is given the item id in the "id" extra, sent as a string.
                intent.putExtra("id",""+item.id);
                TheTutorialActivity.this.startActivity(intent);
            }

            @Override
            protected void convert(BaseViewHolder viewHolder, TextListBean.ListBean item) {
                viewHolder.setText(R.id.name, item.title);
                // Only the name view takes taps, not the whole row.
                viewHolder.getView(R.id.name).setOnClickListener(v -> openContent(item, v));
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
        return R.layout.activity_the_tutorial;
    }

    @BindView(R.id.title)
    TextView title;

    @Override
    public void init() {
        StatusBarUtils.fitStatusBar(this, actionBar);
        title.setText("新手教程");
        // The adapter must exist before the first reply and before any refresh gesture, since both
        // of them use it.
        initRecyclerView();
        initRefresh();
        ((TextListPagedContract.Presenter) getPresenter()).loadTextListPage("", "2", page + "", "20", true, true);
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
