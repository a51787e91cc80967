/*
 * Both status groups come from one request to CollectPresenter, and a second request fills the
 * courier list the claim form picks from. A claim needs a courier picked in the bottom wheel
 * dialog and a tracking number; its success clears the form and reloads the groups. Both lists
 * bind rows through bindRow, so they look alike and each row opens LogisticsDetailsActivity with
 * its tracking number and courier name.
 */
package com.m.jiyun.activity.stateofgoods;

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
import com.m.jiyun.contract.ExpressageContract;
import com.m.jiyun.entity.CargoStatusBean;
import com.m.jiyun.entity.ExpressageBean;
import com.m.jiyun.entity.UnOrderBean;
import com.m.jiyun.presenter.CollectPresenter;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;
import com.weigan.loopview.LoopView;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's parcels in two status groups (list1 in the warehouse, list2 in an order) and a form
 * to claim a parcel by courier, tracking number and contents. A row opens its logistics details.
 */
public class CargoStatusActivity extends BaseActivity implements ExpressageContract.View {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.courier)
    TextView courier;
    @BindView(R.id.tracknum)
    EditText trackNum;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private BaseRecyclerAdapter<CargoStatusBean.List1Bean> adapter1;
    private BaseRecyclerAdapter<CargoStatusBean.List2Bean> adapter2;
    /**
     * Empty until showExpressList answers; while empty, a courier tap reloads the list instead of
     * opening the picker.
     */
    private List<ExpressageBean> couriers = new ArrayList<>();
    /**
     * Id of the courier picked for a claim; null until one is picked.
     */
    private String expressId;

    @Override
    public BasePresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cargo_status;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("貨物狀態");
        // Both adapters share one row layout and start with no data; showCargoStatus fills them.
        adapter1 = new BaseRecyclerAdapter<CargoStatusBean.List1Bean>(this, null, R.layout.item_cargo_status) {
            @Override
            protected void convert(BaseViewHolder holder, CargoStatusBean.List1Bean item) {
                bindRow(holder, item.tracknum, item.expressname, item.goodsdescript, item.weight, item.status);
            }
        };
        adapter2 = new BaseRecyclerAdapter<CargoStatusBean.List2Bean>(this, null, R.layout.item_cargo_status) {
            @Override
            protected void convert(BaseViewHolder holder, CargoStatusBean.List2Bean item) {
                bindRow(holder, item.tracknum, item.expressname, item.goodsdescript, item.weight, item.status);
            }
        };
        initList(recyclerView1, adapter1);
        initList(recyclerView2, adapter2);
        // The status load and the courier load are sent together; neither depends on the other.
        getCargoPresenter().loadCargoStatus(userId(), true, true);
        getCargoPresenter().loadExpressList(true, true);
    }

    private void initList(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
    }

    /**
     * The two bean types are unpacked into plain values here, so one method serves both lists.
     */
    private void bindRow(BaseViewHolder holder, String code, String courierName, String goods, String weight, String status) {
        holder.setText(R.id.code, "國內運單：" + code + "-" + courierName);
        holder.setText(R.id.content, "內容：" + goods);
        holder.setText(R.id.weight, "重量：" + weight + "KG");
        // "1", "2" and "3" become fixed labels; any other value, null included, is shown as it
        // comes.
        holder.setText(R.id.status, "1".equals(status) ? "在倉庫" : "2".equals(status) ? "待付款" : "3".equals(status) ? "已出倉" : status);
        // The code and courier name shown in this row become the extras LogisticsDetailsActivity
        // reads.
        holder.itemView.setOnClickListener(v -> openLogistics(code, courierName));
    }

    private void openLogistics(String code, String courierName) {
        Intent intent = new Intent(this, LogisticsDetailsActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("typeName", courierName);
        startActivity(intent);
    }

    private ExpressageContract.Presenter getCargoPresenter() {
        return (ExpressageContract.Presenter) getPresenter();
    }

    private String userId() {
        return UserManager.getInstance().userinfo.user_id + "";
    }

    @Override
    public void showCargoStatus(BaseResponse<CargoStatusBean> response) {
        // Both lists are cleared before the new data is appended, so a reload after a claim
        // replaces rows instead of doubling them.
        adapter1.getData().clear();
        adapter2.getData().clear();
        adapter1.notifyDataChangeAfterLoadMore(response.getData().list1, true);
        adapter2.notifyDataChangeAfterLoadMore(response.getData().list2, true);
    }

    @Override
    public void showExpressList(BaseResponse<List<ExpressageBean>> response) {
        // Replaced whole; showCourierPicker builds its wheel from this list.
        couriers = response.getData();
    }

    /**
     * A successful claim clears the form and reloads both groups.
     */
    @Override
    public void showResult(BaseResponse response) {
        ToastUtil.showShortToast("認領成功");
        // Only the text fields are cleared; expressId and the courier label stay, so the next
        // claim can reuse the same courier.
        trackNum.setText("");
        content.setText("");
        getCargoPresenter().loadCargoStatus(userId(), true, true);
    }

    @Override
    public void showUnOrder(BaseResponse<UnOrderBean> response) {
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @OnClick({R.id.close, R.id.courier, R.id.claim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.courier:
                // After this reload the user must tap again; the picker does not open by itself
                // when the list arrives.
                if (couriers.isEmpty()) {
                    getCargoPresenter().loadExpressList(true, true);
                } else {
                    showCourierPicker();
                }
                break;
            case R.id.claim:
                // The tracking number is trimmed for both the check and the request, so blanks
                // alone count as empty; the contents are sent untrimmed.
                if (expressId == null) {
                    ToastUtil.showShortToast("請選擇快遞公司");
                } else if (trackNum.getText().toString().trim().equals("")) {
                    ToastUtil.showShortToast("請輸入運單號");
                } else {
                    getCargoPresenter().claimStorageGoods(userId(), expressId, trackNum.getText().toString().trim(), content.getText().toString(), true, true);
                }
                break;
        }
    }

    private void showCourierPicker() {
        ArrayList<String> names = new ArrayList<>();
        for (ExpressageBean bean : couriers) {
            names.add(bean.expressname);
        }
        // A bottom sheet built by hand: full width, half the screen height, with its own animation
        // style.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_kuaidi_bottom, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWindowManager().getDefaultDisplay().getHeight() / 2);
        dialog.show();
        LoopView loopView = view.findViewById(R.id.loopView);
        ((TextView) view.findViewById(R.id.title)).setText("請選擇快遞公司");
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            // The wheel's selected index points into couriers because names was built from
            // couriers in the same order.
            ExpressageBean bean = couriers.get(loopView.getSelectedItem());
            expressId = bean.id + "";
            courier.setText(bean.expressname);
            dialog.dismiss();
        });
        // Fills the wheel with the courier names.
        loopView.setItems(names);
    }
}
