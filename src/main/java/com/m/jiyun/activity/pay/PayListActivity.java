/*
 * Shows the signed-in user's orders as a list loaded in pages of 20. init() builds the adapter and
 * the pull-to-refresh layout, then asks the presenter for page 1. Refresh resets page to 1 and
 * clears the list, load-more increments page, and both call loadPayList again. Results arrive in
 * showPayList, where the shared page and refresh fields decide three things: whether items replace
 * or extend the list, whether the empty view appears and whether more can be loaded. Tapping a row
 * opens PayDetailActivity with that order's id.
 */
package com.m.jiyun.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.PayContract;
import com.m.jiyun.entity.PayListBean;
import com.m.jiyun.presenter.CartPresenterImpl;
import com.m.jiyun.utils.DateUtils;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.UserManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

public class PayListActivity extends BaseActivity implements PayContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.un_order)
    LinearLayout unOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    private BaseRecyclerAdapter adapter;
    /**
     * A 1-based page number sent to loadPayList as a string; showPayList reads it so only an empty
     * first page shows the empty view.
     */
    private int page = 1;
    /**
     * True for requests from init or pull-to-refresh and false after load-more; showPayList uses
     * it to choose between replacing and appending.
     */
    private boolean refresh=true;


    /**
     * The id comes from the adapter's item at the tapped position and goes out as the string extra
     * "id", which PayDetailActivity reads in init.
     */
    private void openDetail(View v, int position) {
        Intent intent = new Intent(this, PayDetailActivity.class);
        intent.putExtra("id", ""+((PayListBean.ListBean)adapter.getData().get(position)).id);
        startActivity(intent);
    }


    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so the first load-more after page 1 asks
                // for page 2.
                refresh=false;
                page++;
                ((PayContract.Presenter) getPresenter()).loadPayList(""+UserManager.getUser().userinfo.user_id,""+page,"20",true,true);
                // The indicator closes after a 500 ms delay rather than when the response arrives.
                smartRefreshLayout.finishLoadMore(500);
            }

            // Reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh=true;
                page = 1;
                // Clearing the shown items first makes a refresh start from an empty list before
                // page 1 returns.
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                ((PayContract.Presenter) getPresenter()).loadPayList(""+UserManager.getUser().userinfo.user_id,""+page,"20",true,true);

                smartRefreshLayout.finishRefresh(500);

            }
        });

    }

    /**
     * Only the close id is bound; tapping it finishes the screen.
     */
    @OnClick({R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    public PayContract.Presenter buildPresenter() {
        return new CartPresenterImpl(this);
    }

    @Override
    public void showPayList(BaseResponse<PayListBean> bean) {
        // A null list leaves the screen unchanged.
        if(bean.getData().list!=null){
            // Only an empty first page shows the empty view; an empty later page takes the else
            // branch, appends nothing and ends loading.
            if(bean.getData().list.size()==0&&page==1){
                unOrder.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            }else {
                unOrder.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                // Load-more appends its rows, while init and refresh replace the list.
                if(!refresh) adapter.addData(bean.getData().list);
                else adapter.notifyDataChangeAfterLoadMore(bean.getData().list, true);
                // A page shorter than 20 marks the end: for example, 13 rows stop further
                // load-more. A full page of 20 re-enables it, which matters when a refresh follows
                // an exhausted list.
                if(bean.getData().list.size()<20)smartRefreshLayout.finishLoadMoreWithNoMoreData();
                else smartRefreshLayout.setNoMoreData(false);
            }

        }

    }

    @Override
    public void showError(String message) {

    }

    public PayContract.View2 asView() {
        return this;
    }

    @Override
    public void showPayDetails(BaseResponse bean) {

    }

    /**
     * bindToLifecycle ties the presenter's streams to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return this.bindToLifecycle();
    }

    /**
     * init and the refresh listener cast getPresenter() to PayContract.Presenter, so the object
     * built here must implement it.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    public void initAdapter() {
        adapter = new BaseRecyclerAdapter<PayListBean.ListBean>(this, null, R.layout.item_pay_list) {
            @Override
            protected void convert(BaseViewHolder holder, PayListBean.ListBean bean) {
                // shipmethod "1" shows the fixed carrier label as the title; any other method
                // shows the order's sname.
                holder.setText(R.id.title, bean.shipmethod.equals("1")?"示例物流專線":bean.sname);
                // Same status mapping as the detail screen: "1", "2" and "3" get stage labels and
                // anything else gets the not-yet-shipped label.
                holder.setText(R.id.number1,""+(bean.orderstatus.equals("1")?"已發貨":(bean.orderstatus.equals("2")?"已到自取點":(bean.orderstatus.equals("3")?"已簽收":"未發貨"))));
               // Without arrivestime the date line is hidden; with one, "2" shows the arrival
               // date, "3" the delivery date, and "1" and "4" hide it again.
               if(bean.arrivestime==null)holder.getView(R.id.ziqudian_time).setVisibility(View.GONE);
               else {
                   // Set back to VISIBLE because a recycled row may have been hidden for an
                   // earlier item.
                   holder.getView(R.id.ziqudian_time).setVisibility(View.VISIBLE);
                   switch (bean.orderstatus){
                       case "1":
                           holder.getView(R.id.ziqudian_time).setVisibility(View.GONE);
                           break;
                       case "2":
                           holder.setText(R.id.ziqudian_time, "到自取點日期：" + DateUtils.formatDate(bean.arrivestime.toString().trim()));
                           break;
                       case "3":
                           // Status "3" formats deliverytime; without one the line is hidden.
                           if (bean.deliverytime == null) holder.getView(R.id.ziqudian_time).setVisibility(View.GONE);
                           else holder.setText(R.id.ziqudian_time, "簽收日期：" + DateUtils.formatDate(bean.deliverytime.toString().trim()));
                           break;
                       case "4":
                           holder.getView(R.id.ziqudian_time).setVisibility(View.GONE);

                           break;
                   }
               }
                holder.setText(R.id.number, "共" + bean.shipnum + "件貨物");
                // cost is shown as it comes, without the HK$ prefix the detail screen adds.
                holder.setText(R.id.money, bean.cost);
                holder.setText(R.id.weight, "計重重量：" + bean.weight+"KG");
                // A null createtime leaves the creation date line empty.
                if (bean.createtime != null)
                    holder.setText(R.id.time, "建立日期：" + DateUtils.formatDate(bean.createtime.toString().trim()));
                else holder.setText(R.id.time, "");

            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
        // A row tap passes its adapter position to openDetail.
        adapter.setOnRecyclerItemClickListener((v, position) -> {
            openDetail(v, position);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_list;
    }

    @Override
    public void init() {
        // The adapter and refresh listener are set up before the first loadPayList, so showPayList
        // has an adapter to fill.
        StatusBarUtils.setupStatusBar(this,actionBar);
        title.setText("訂單記錄");
        initAdapter();
        initRefresh();
        ((PayContract.Presenter) getPresenter()).loadPayList(""+UserManager.getUser().userinfo.user_id,""+page,"20",true,true);

    }
}
