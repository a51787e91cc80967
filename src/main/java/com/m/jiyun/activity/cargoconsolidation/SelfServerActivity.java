/*
 * Shows a paged list of pickup points filtered by pickup type, district and a typed keyword, and
 * returns the tapped entry to the calling screen. Every load goes through the presenter's
 * loadSelfServer with a page number and a page size of "20", and the presenter answers through
 * showSelfServer. The refreshing flag, set by the pull-to-refresh and load-more listeners, decides
 * whether that answer is appended or handed over as a fresh page. Search, pull-to-refresh and
 * picker confirmation reset page to 1 and clear the adapter before reloading, while load-more
 * advances page.
 */
package com.m.jiyun.activity.cargoconsolidation;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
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
import com.m.jiyun.contract.SelfServerContract;
import com.m.jiyun.entity.SelfServerBean;
import com.m.jiyun.presenter.OrderSubmitPresenter;
import com.m.jiyun.utils.StatusBarUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.weigan.loopview.LoopView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

//自取点页面
public class SelfServerActivity extends BaseActivity implements SelfServerContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ziqudian)
    TextView ziqudian;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Created in initList and used by every load path; its data list is cleared before each reload
     * from page 1.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Only used as the adapter's initial data in initList.
     */
    private List<SelfServerBean> beans = new ArrayList<>();
    /**
     * Type code sent with each request, "1", "2" or "3", set from the type label in showPicker; it
     * starts as "1", matching the first type option.
     */
    private String pickupType = "1";
    /**
     * District sent with each request; it starts as the first district option and is replaced by
     * whatever the area picker confirms.
     */
    private String districtName = "香港島";
    /**
     * 1-based page number, sent as a string: load-more adds 1, and search, refresh and picker
     * confirmation set it back to 1.
     */
    private int page = 1;
    /**
     * Read by showSelfServer: false means append the response, true means pass it to
     * notifyDataChangeAfterLoadMore; it starts true for the first load from init.
     */
    private boolean refreshing = true;

    /**
     * createPresenter delegates here, which is why each load call casts getPresenter() to
     * SelfServerContract.Presenter.
     */
    public SelfServerContract.Presenter newPresenter() {
        return new OrderSubmitPresenter(this);
    }

    public SelfServerContract.View2 asView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    /**
     * Gives the presenter the base activity's bindToLifecycle transformer to apply to its
     * observables.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_serve;
    }

    /**
     * initList must run before the first request because showSelfServer writes into the adapter it
     * creates; the load asks for page 1 with the default filters and the current keyword.
     */
    @Override
    public void init() {
        StatusBarUtils.fitActionBar(this, actionBar);
        title.setText("選擇自取服務");
        initList();
        initRefreshLayout();
        ((SelfServerContract.Presenter) getPresenter()).loadSelfServer(pickupType, districtName, content.getText().toString(), page + "", "20", true, true);
    }

    /**
     * The two picker ids pass the option group to showPicker: 1 builds the type list, 2 the
     * district list.
     */
    @OnClick({R.id.ziqudian, R.id.area, R.id.close, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ziqudian:
                showPicker("請選擇自取類型", 1);
                break;
            case R.id.area:
                showPicker("請選擇自取地區", 2);
                break;
            case R.id.close:
                finish();
                break;
            // Reloads page 1 with the current filters and the typed keyword.
            case R.id.search:
                // Clearing the adapter first empties the screen at once instead of waiting for the
                // response.
                page = 1;
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                ((SelfServerContract.Presenter) getPresenter()).loadSelfServer(pickupType, districtName, content.getText().toString(), page + "", "20", true, true);
                break;
        }
    }

    private void initRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // onLoadMore is load-more and onRefresh is pull-to-refresh. Each sets refreshing before its request so the
        // response is handled the right way.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshing = false;
                // Advances to the next page, e.g. from 2 to 3, and requests it with the unchanged
                // filters and keyword.
                page = page + 1;
                ((SelfServerContract.Presenter) getPresenter()).loadSelfServer(pickupType, districtName, content.getText().toString(), page + "", "20", true, true);
                // Ends the footer animation after 500 ms, independent of when the response
                // arrives.
                smartRefreshLayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                page = 1;
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                ((SelfServerContract.Presenter) getPresenter()).loadSelfServer(pickupType, districtName, content.getText().toString(), page + "", "20", true, true);
                // Like load-more, the header animation ends after 500 ms whether or not the reload
                // has answered.
                smartRefreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Builds a bottom dialog with a wheel of either the three pickup types (groupId 1) or the
     * three districts (any other value); confirming stores the choice and reloads page 1.
     */
    private void showPicker(String pickerTitle, int groupId) {
        ArrayList<String> list = new ArrayList<>();
        if (groupId == 1) {
            list.add("商鋪自提服務站");
            list.add("順豐自取點");
            list.add("順便智能櫃");
        } else {
            list.add("香港島");
            list.add("九龍");
            list.add("新界");
        }

        Dialog pickerDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_kuaidi_bottom, null);
        pickerDialog.setContentView(view);//将布局设置给Dialog
        Window dialogWindow = pickerDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//设置弹出位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);//设置弹出动画
        // Height is half the default display height, e.g. 1920 px gives a 960 px dialog.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 2);//设置对话框大小
        pickerDialog.show();

        LoopView loopView = view.findViewById(R.id.loopView);
        view.findViewById(R.id.cancel).setOnClickListener((View v) -> {
            pickerDialog.dismiss();
        });

        TextView titleTv = view.findViewById(R.id.title);
        titleTv.setText(pickerTitle);

        view.findViewById(R.id.confirm).setOnClickListener((View v) -> {
            // Besides storing the district, this branch recomputes pickupType from the type label
            // currently shown; a label matching none of the three cases leaves pickupType
            // unchanged.
            if (groupId == 2) {
                area.setText(list.get(loopView.getSelectedItem()));
                districtName = area.getText().toString();
                switch (ziqudian.getText().toString()) {
                    case "商鋪自提服務站":
                        pickupType = "1";
                        break;
                    case "順豐自取點":
                        pickupType = "2";
                        break;
                    case "順便智能櫃":
                        pickupType = "3";
                        break;
                }
            }
            else{
                ziqudian.setText(list.get(loopView.getSelectedItem()));
                // Maps the label to its code by list position: first option "1", second "2", third
                // "3".
                switch (ziqudian.getText().toString()) {
                    case "商鋪自提服務站":
                        pickupType = "1";
                        break;
                    case "順豐自取點":
                        pickupType = "2";
                        break;
                    case "順便智能櫃":
                        pickupType = "3";
                        break;
                }
            }
            if (adapter.getData() != null){
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;
            ((SelfServerContract.Presenter) getPresenter()).loadSelfServer(pickupType, districtName, content.getText().toString(), "1", "20", true, true);
            pickerDialog.dismiss();
        });
        // getSelectedItem indexes into this same list, so the list order is what ties a wheel
        // position to a label.
        loopView.setItems(list);
    }

    @Override
    public void showSelfServer(BaseResponse<SelfServerBean> baseResponse) {
        if (!refreshing) {
            adapter.addData(baseResponse.getData().list);
        } else {
            adapter.notifyDataChangeAfterLoadMore(baseResponse.getData().list, true);
        }
        // Fewer than 20 items marks the last page, e.g. 13 items stops load-more; exactly 20 keeps
        // it open, so a final page of exactly 20 needs one more request to stop.
        if (baseResponse.getData().list.size() < 20) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    public void initList() {
        // Each row shows city, initial cost, renewal cost per KG and address from one ListBean.
        adapter = new BaseRecyclerAdapter<SelfServerBean.ListBean>(this, null, R.layout.item_self_server) {
            @Override
            protected void convert(BaseViewHolder holder, SelfServerBean.ListBean bean) {
                holder.setText(R.id.address_name, bean.city);
                holder.setText(R.id.weight, bean.initialcost);
                holder.setText(R.id.xuzhong, "續重：HK$ " + bean.renewalcost + "/KG");
                holder.setText(R.id.kuaidi, "自取地址：" + bean.address);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
        adapter.notifyDataChangeAfterLoadMore(beans, true);
        // Tapping a row puts its ListBean in the "bean" extra, sets RESULT_OK and closes the
        // screen, so the caller reads the choice in its result.
        adapter.setOnRecyclerItemClickListener((view, position) -> {
            SelfServerBean.ListBean bean = (SelfServerBean.ListBean) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showError(String msg) {

    }
}
