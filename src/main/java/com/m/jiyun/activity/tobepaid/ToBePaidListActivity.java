/*
 * Lists the logged-in user's unpaid orders in pages of 20. The user can pull to reload, scroll to
 * fetch more, cancel an order after a confirmation dialog, or open an order's detail screen to
 * pay. Every page request goes through the presenter's loadTobePaid with the user id, pageNum and
 * "20", and each reply arrives in showTobePaid. The pageNum and isRefresh fields are shared
 * between the refresh listener and showTobePaid, and they decide which adapter call receives the
 * rows. A successful cancel (showSubmitResult) or an OK result from the detail screen clears the
 * rows and reloads page 1.
 */
package com.m.jiyun.activity.tobepaid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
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
import com.m.jiyun.contract.TobePaidContract;
import com.m.jiyun.entity.TobePaidBean;
import com.m.jiyun.presenter.AddressPresenter;
import com.m.jiyun.utils.CommonUtil;
import com.m.jiyun.utils.DateUtils;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.UserManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

public class ToBePaidListActivity extends BaseActivity implements TobePaidContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.un_order)
    LinearLayout unOrder;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    private com.github.library.BaseRecyclerAdapter orderAdapter;
    /**
     * One-based page index sent with every request: reset to 1 on refresh, cancel and return from
     * details, and incremented on load-more.
     */
    private int pageNum = 1;
    /**
     * Starts true for the first load, set false by load-more and true by refresh; showTobePaid
     * reads it to pick addData or notifyDataChangeAfterLoadMore.
     */
    private boolean isRefresh = true;

    /**
     * The result is returned by createPresenter, and every later getPresenter() result is cast to
     * TobePaidContract.Presenter.
     */
    public TobePaidContract.Presenter newPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void showTobePaid(BaseResponse<TobePaidBean> bean) {

        // A null list changes nothing on screen. An empty list on page 1 swaps the list for the
        // empty-state view unOrder. An empty list on a later page keeps the list and falls through
        // to the size check, which ends load-more.
        if (bean.getData().list != null) {
            if (bean.getData().list.size() == 0 && pageNum == 1) {
                unOrder.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                unOrder.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                if (!isRefresh) {
                    orderAdapter.addData(bean.getData().list);
                } else {
                    orderAdapter.notifyDataChangeAfterLoadMore(bean.getData().list, true);
                }
                // The 20 must match the page size passed to loadTobePaid, because a shorter page
                // is taken as the last one. Example: page 3 returns 7 rows, 7 < 20, so load-more
                // is closed. A full page of 20 reopens it with setNoMoreData(false).
                if (bean.getData().list.size() < 20) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.setNoMoreData(false);
                }

            }
        }
    }

    @Override
    public void showError(String error) {

    }

    public TobePaidContract.View2 asView() {
        return this;
    }

    @Override
    public void showSubmitResult(BaseResponse response) {
        // Empties the collection from orderAdapter.getData() and sets pageNum back to 1 before page 1 is
        // requested again.
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        pageNum = 1;
        ((TobePaidContract.Presenter) getPresenter()).loadTobePaid(UserManager.getLoginBean().userinfo.user_id + "", pageNum + "", "20", true, true);
    }

    public void initAdapter() {
        // The adapter starts with no data and gets rows only from showTobePaid. It must exist
        // before any reply arrives, because showTobePaid and every reload path dereference
        // orderAdapter.
        orderAdapter = new com.github.library.BaseRecyclerAdapter<TobePaidBean.ListBean>(this, null, R.layout.item_tobe_paid_list) {
            @Override
            protected void convert(BaseViewHolder holder, TobePaidBean.ListBean data) {
                // Rows whose shipmethod is "1" show a fixed line name instead of sname. equals is
                // called on shipmethod, so that field must be non-null.
                holder.setText(R.id.title, data.shipmethod.equals("1") ? "範例物流專線" : data.sname);
                holder.setText(R.id.number1, "共" + data.shipnum + "件貨物");
                holder.setText(R.id.money, data.cost);
                holder.setText(R.id.weight, "計重重量：" + data.weight + "KG");
                // When createtime is null, the time view is emptied for this row.
                if (data.createtime != null) {
                    holder.setText(R.id.time, "建立日期：" + DateUtils.formatDate(data.createtime.toString().trim()));
                } else {
                    holder.setText(R.id.time, "");
                }

                // Listeners are reassigned on every bind, so a recycled row's buttons act on the
                // item currently bound to it.
                holder.getView(R.id.cancel).setOnClickListener(v -> requestCancel(data, v));
                holder.getView(R.id.pay).setOnClickListener(v -> openDetails(data, v));
            }

            //支付
            private void openDetails(TobePaidBean.ListBean data, View v) {
                Intent intent = new Intent(ToBePaidListActivity.this, ToBePaidDetailsActivity.class);
                intent.putExtra("id", data.id + "");
                // Request code 101 is matched in onActivityResult, where an OK result reloads the
                // list from page 1.
                startActivityForResult(intent, 101);
            }

            //取消
            private void requestCancel(TobePaidBean.ListBean data, View v) {
                // Only asks for confirmation; the cancel request itself is sent from cancelOrder.
                showCancelDialog(data.id + "");
            }


        };

        recyclerView.setAdapter(orderAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(ToBePaidListActivity.this));
        orderAdapter.openLoadAnimation(false);
    }

    //取消弹窗
    private void showCancelDialog(String id) {
        final Dialog dialog = new Dialog(ToBePaidListActivity.this, R.style.DialogTheme);
        View view = View.inflate(ToBePaidListActivity.this, R.layout.dialog_order, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The dialog is centered, as tall as its content, and 210 narrower than the width
        // CommonUtil.getScreenWidth reports.
        window.setLayout(CommonUtil.getScreenWidth(ToBePaidListActivity.this) - 210, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // The dialog's cancel button only closes it, while confirm sends the cancel request for
        // the captured id and then closes it.
        view.findViewById(R.id.cancel).setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });

        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            cancelOrder(id, dialog, v);
        });

    }

    //取消订单
    private void cancelOrder(String id, Dialog dialog, View v) {
        ((TobePaidContract.Presenter) getPresenter()).cancelPayOrder(UserManager.getLoginBean().userinfo.user_id + "", id, true, true);
        // The dialog closes as soon as the request is sent. The list is refreshed later, in
        // showSubmitResult, once the server answers.
        dialog.dismiss();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void initRefresh() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // pageNum is incremented before the request, so the first load-more after page 1
                // asks for page 2.
                pageNum++;
                ((TobePaidContract.Presenter) getPresenter()).loadTobePaid(UserManager.getLoginBean().userinfo.user_id + "", pageNum + "", "20", true, true);
                // The spinner stops after 500 ms whether or not the reply has arrived; the same
                // holds for finishRefresh below.
                smartRefreshLayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                // The rows are cleared at once, so the old pages are not shown while page 1 is
                // fetched again.
                if (orderAdapter.getData() != null) {
                    orderAdapter.getData().clear();
                    orderAdapter.notifyDataSetChanged();
                }
                ((TobePaidContract.Presenter) getPresenter()).loadTobePaid(UserManager.getLoginBean().userinfo.user_id + "", pageNum + "", "20", true, true);
                smartRefreshLayout.finishRefresh(500);
            }


        });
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
        return R.layout.activity_to_be_paid_list;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("待支付訂單");
        // initRefresh and initAdapter must run before the first load so the listener and
        // orderAdapter exist when showTobePaid is called.
        initRefresh();
        initAdapter();
        ((TobePaidContract.Presenter) getPresenter()).loadTobePaid(UserManager.getLoginBean().userinfo.user_id + "", pageNum + "", "20", true, true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, or any request code other than 101, leaves the list as it
        // is.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101:
                    orderAdapter.getData().clear();
                    orderAdapter.notifyDataSetChanged();
                    pageNum = 1;
                    ((TobePaidContract.Presenter) getPresenter()).loadTobePaid(UserManager.getLoginBean().userinfo.user_id + "", pageNum + "", "20", true, true);
                    break;
                default:
                    break;
            }
        }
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
