/*
 * Shows one page-by-page list of self-service pickup entries, loaded through the presenter 20 rows
 * at a time. init registers for EventBus events, sets up the refresh layout and the adapter, then
 * requests page 1. Pull-to-refresh, load-more and each MessageWrap event all call loadSelfServer.
 * Replies return to showSelfServer, which replaces or appends rows. Which one it does depends on
 * isRefresh, and it updates page and the footer's no-more-data state. The fields page, search and
 * isRefresh are shared by the three request paths and the reply handler, so each path sets them
 * before it sends a request.
 */
package com.m.jiyun.fragment.tool;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.m.jiyun.R;
import com.m.jiyun.activity.tool.ExpressDetailsActivity;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.SelfServerContract;
import com.m.jiyun.entity.MessageWrap;
import com.m.jiyun.entity.SelfServerBean;
import com.m.jiyun.presenter.OrderSubmitPresenter;
import com.m.jiyun.utils.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View2 so the presenter built in providePresenter can send results to showSelfServer
 * and failures to showError.
 */
public class InviteSomeFragment extends BaseFragment implements SelfServerContract.View2 {

    /**
     * Both views are assigned by InviteSomeFragment_ViewBinding when the layout is bound and are
     * set back to null by its unbind.
     */
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One-based page counter. Every reset sets it back to 1, and each further page increments it
     * when it arrives.
     */
    private int page = 1;
    /**
     * Created in initAdapter with null initial data, which is why the reset paths check getData()
     * for null before they clear it.
     */
    private com.github.library.BaseRecyclerAdapter adapter;
    /**
     * Set only by newInstance and passed unchanged as the second argument of every request.
     */
    private String keyword;
    /** The search text of the last filter event, kept for later pages and refreshes. */
    private String search = "";
    /**
     * Set only by newInstance; turned into a string with "" + type for each request.
     */
    private int type;
    /**
     * Chooses the branch in showSelfServer. It starts as true so the first load from init replaces
     * the rows, and it stays false after a load-more until a refresh or a filter event sets it
     * again.
     */
    private boolean isRefresh = true;

    /**
     * Assigns keyword and type straight onto the new instance; neither changes afterwards.
     */
    public static InviteSomeFragment newInstance(String keyword, int type) {
        InviteSomeFragment fragment = new InviteSomeFragment();
        fragment.keyword = keyword;
        fragment.type = type;
        return fragment;
    }

    /**
     * Needs the views to be bound already. The listeners run only on user gestures, so the adapter
     * that initAdapter builds after this call exists by the time they fire.
     */
    private void initRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Set before the request so the response goes to the single-argument branch of
                // showSelfServer. Pages go 1, 2, 3 as this repeats; a failed one is asked for again.
                isRefresh = false;
                ((SelfServerContract.Presenter) getPresenter()).loadSelfServer("" + type, keyword, search, "" + (page + 1), "20", true, true);
                // Ends the footer's loading state after 500 ms whether or not the reply has come
                // back; showSelfServer later decides whether more data remains.
                smartRefreshLayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                page = 1;
                // Clears the old rows before page 1 is requested so they are gone while it loads;
                // the list is changed in place, so notifyDataSetChanged is needed to redraw.
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                ((SelfServerContract.Presenter) getPresenter()).loadSelfServer("" + type, keyword, search, "" + page, "20", true, true);
                smartRefreshLayout.finishRefresh(500);
            }
        });
    }


    /**
     * The result is typed as SelfServerContract.Presenter, which is the type that getPresenter()
     * is cast back to at every request.
     */
    public SelfServerContract.Presenter providePresenter() {
        return new OrderSubmitPresenter(mContext);
    }

    @Override
    public void showSelfServer(BaseResponse<SelfServerBean> response) {
        // On a load-more reply, page moves to the page that was asked for (for example 1 to 2) and
        // the rows are appended. After a refresh or a filter event, the adapter already holds no
        // rows and the list goes through notifyDataChangeAfterLoadMore instead.
        if (!isRefresh) {
            page++;
            adapter.addData(response.getData().list);
        } else {
            adapter.notifyDataChangeAfterLoadMore(response.getData().list, true);
        }
        // Fewer than 20 rows marks the last page: 13 rows show the footer's no-more-data state.
        // Exactly 20 rows turn load-more back on, so a 40-row result needs a third request that
        // returns 0 rows before the footer stops.
        if (response.getData().list.size() < 20) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showError(String errorMessage) {
        // Only shows a toast. page and the rows stay as they were, so the next load-more asks for
        // the same page again.
        ToastUtil.show(errorMessage);
    }

    /**
     * Returned by createView so the base class hands this fragment to the presenter as its view.
     */
    public SelfServerContract.View2 getSelfView() {
        return this;
    }

    /**
     * Each row uses item_self_server. The adapter is set before the layout manager, and both are
     * in place before init makes the first request.
     */
    public void initAdapter() {
        adapter = new com.github.library.BaseRecyclerAdapter<SelfServerBean.ListBean>(mContext, null, R.layout.item_self_server) {
            @Override
            protected void convert(com.github.library.BaseViewHolder holder, SelfServerBean.ListBean item) {
                holder.setText(R.id.address_name, item.sname);
                holder.setText(R.id.weight, item.initialcost);
                // Joins renewal cost and weight as cost/weight followed by KG; renewalcost 12 and
                // renewalweight 1 end in "HK$ 12/1KG".
                holder.setText(R.id.xuzhong, "續重：HK$ " + item.renewalcost + "/" + item.renewalweight + "KG");
                holder.setText(R.id.kuaidi, "自取地址：" + item.address);
                // The listener is set again on every bind, so a recycled row opens the item it
                // currently shows and not the one it showed before.
                holder.getView(R.id.details).setOnClickListener(view -> openDetails(item, view));
            }

            // Copies the item's fields into string extras for ExpressDetailsActivity. The title
            // joins city and sname with no separator.
            private void openDetails(SelfServerBean.ListBean item, View view) {
                Intent intent = new Intent(mContext, ExpressDetailsActivity.class);
                intent.putExtra("tv_title", item.city + item.sname);
                intent.putExtra("zq_title", item.address);
                intent.putExtra("zq_time", item.businesshours);
                intent.putExtra("sz", item.initialcost);
                intent.putExtra("xz", item.renewalcost);
                intent.putExtra("zysx", item.noticething);
                intent.putExtra("jdtime", item.cuttime);
                intent.putExtra("address", item.servicearea);
                intent.putExtra("other", item.other);
                startActivity(intent);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(false);
    }


    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public BaseView createView() {
        return getSelfView();
    }

    /**
     * Streams that use this transformer end when the fragment pauses, not when it is destroyed.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.PAUSE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_some;
    }

    @Override
    public void init() {
        // Registered before the first request and removed in onDestroy, so filter events are
        // received for the fragment's whole life.
        EventBus.getDefault().register(this);
        initRefreshLayout();
        // initAdapter must come before the request below, because showSelfServer writes into the
        // adapter. That first request passes an empty search, which is also the starting value of
        // search.
        initAdapter();
        ((SelfServerContract.Presenter) getPresenter()).loadSelfServer("" + type, keyword, "", "" + page, "20", true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(), which matches the registration made in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any MessageWrap restarts from page 1, with wrap.message as the third filter argument to
     * loadSelfServer, and replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap wrap) {
        // Uses the same reset as onRefresh, but first stores the new search text so later
        // load-more and refresh requests keep this filter.
        isRefresh = true;
        page = 1;
        search = wrap.message;
        if (adapter.getData() != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        ((SelfServerContract.Presenter) getPresenter()).loadSelfServer("" + type, keyword, search, "" + page, "20", true, true);
    }
}
