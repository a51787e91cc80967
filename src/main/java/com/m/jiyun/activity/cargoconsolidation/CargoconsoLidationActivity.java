/*
 * Two loads started in init fill the screen: the unordered parcels fill the adapter, and the Hong
 * Kong addresses fill addresses. Ticking a parcel or picking a destination runs calculate, which
 * asks ShopPresenter for a price once both exist; its answer fills costCalculation and the cost
 * and discount texts. A contents edit goes through StorePresenterImpl, and its success reloads the
 * list without losing ticks. Submit needs ticked parcels, a destination and a known cost, then
 * sends the order and moves on to the pay list.
 */
package com.m.jiyun.activity.cargoconsolidation;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.activity.tobepaid.ToBePaidListActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.AddressContract;
import com.m.jiyun.contract.OrderCostContract;
import com.m.jiyun.contract.RegisterContract;
import com.m.jiyun.contract.UnOrderContract;
import com.m.jiyun.entity.AddressListBean;
import com.m.jiyun.entity.CostcalCulation;
import com.m.jiyun.entity.HkAddressBean;
import com.m.jiyun.entity.OrderBean;
import com.m.jiyun.entity.SelfServerBean;
import com.m.jiyun.entity.UnOrderBean;
import com.m.jiyun.presenter.AreaPresenterImpl;
import com.m.jiyun.presenter.FollowPresenter;
import com.m.jiyun.presenter.ShopPresenter;
import com.m.jiyun.presenter.StorePresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines ticked parcels that are not yet in an order into one shipment, to one of the user's
 * Hong Kong addresses (addressType "1") or to a pickup point (addressType "2"). The order then
 * waits for payment in ToBePaidListActivity. ShopPresenter is the screen's presenter; the parcel
 * list (FollowPresenter), the addresses (AreaPresenterImpl) and a parcel's contents
 * (StorePresenterImpl) have contracts of their own, so their presenters are made and attached here.
 */
public class CargoconsoLidationActivity extends BaseActivity implements OrderCostContract.View, UnOrderContract.View, AddressContract.View2, RegisterContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.discount)
    CheckBox discount;
    @BindView(R.id.remark)
    EditText remark;
    /**
     * The items' isCheck flags are the only record of which parcels are ticked; goodsIds and
     * showUnOrder both read them from the adapter's data.
     */
    private BaseRecyclerAdapter<UnOrderBean.ListBean> adapter;
    private FollowPresenter unOrderPresenter;
    private AreaPresenterImpl addressPresenter;
    private StorePresenterImpl contentPresenter;
    /**
     * Starts empty so the address click can test isEmpty before the load answers; showHkAddress
     * replaces the whole list.
     */
    private List<HkAddressBean> addresses = new ArrayList<>();
    /**
     * "1" means a Hong Kong address and "2" a pickup point; it is only set together with addressId
     * in choose.
     */
    private String addressType;
    /**
     * Null until a destination is chosen; calculate skips the request and submit refuses while it
     * is null.
     */
    private String addressId;
    /**
     * The cost of the current choice: null while it is unknown, which blocks submitting.
     */
    private CostcalCulation costCalculation;

    @Override
    public BasePresenter createPresenter() {
        return new ShopPresenter(this);
    }

    @Override
    public BaseView createView() {
        return this;
    }

    /**
     * Hands the presenters a transformer bound to this activity's lifecycle, so their requests are
     * tied to it.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cargoconso_lidation;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("合併集運");
        // Starts with no data; showUnOrder fills it.
        adapter = new BaseRecyclerAdapter<UnOrderBean.ListBean>(this, null, R.layout.item_cargoconso) {
            @Override
            protected void convert(BaseViewHolder holder, UnOrderBean.ListBean item) {
                holder.setText(R.id.code, "國內運單：" + item.tracknum + "-" + item.expressname);
                holder.setText(R.id.content, "內容：" + item.goodsdescript);
                // Tapping a row's contents opens the edit dialog for that row's parcel.
                holder.getView(R.id.content).setOnClickListener(v -> editContent(item));
                holder.setText(R.id.weight, "重量：" + item.weight + "KG");
                CheckBox check = holder.getView(R.id.check);
                check.setChecked(item.isCheck);
                // A click listener, not a checked-change listener, is used, so the setChecked call
                // made while rebinding a recycled row never fires calculate; only a real tap
                // copies the new state into the item and reprices.
                check.setOnClickListener(v -> {
                    item.isCheck = check.isChecked();
                    calculate();
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
        // These presenters are not the one from createPresenter, so each is attached to this view
        // here and detached in onDestroy.
        unOrderPresenter = new FollowPresenter(this);
        unOrderPresenter.attachView(this);
        addressPresenter = new AreaPresenterImpl(this);
        addressPresenter.attachView(this);
        contentPresenter = new StorePresenterImpl(this);
        contentPresenter.attachView(this);
        unOrderPresenter.loadUnOrder(userId(), true, true);
        addressPresenter.loadAddress(userId(), true, true);
    }

    /**
     * Appending "" turns the numeric id into a String, e.g. 42 becomes "42".
     */
    private String userId() {
        return UserManager.getInstance().userinfo.user_id + "";
    }

    /**
     * Ids of the ticked parcels, comma-separated; "" when none is ticked.
     */
    private String goodsIds() {
        StringBuilder ids = new StringBuilder();
        for (UnOrderBean.ListBean item : (List<UnOrderBean.ListBean>) adapter.getData()) {
            if (item.isCheck) {
                // The comma goes only before ids after the first: with parcels 3 and 7 ticked and
                // 5 not, the result is "3,7".
                ids.append(ids.length() == 0 ? "" : ",").append(item.id);
            }
        }
        return ids.toString();
    }

    /**
     * Forgets the last cost and asks again once parcels and a destination are both chosen.
     */
    private void calculate() {
        // The old cost is cleared before asking again, so submit cannot send a price that belonged
        // to the previous choice while the new one is pending.
        costCalculation = null;
        cost.setText("");
        if (addressId != null && !goodsIds().isEmpty()) {
            ((OrderCostContract.Presenter) getPresenter()).calculateCost(userId(), goodsIds(), addressType, addressId, true, true);
        }
    }

    /**
     * A small input with the parcel's current contents; confirming records the new contents.
     */
    private void editContent(UnOrderBean.ListBean item) {
        EditText input = new EditText(this);
        input.setText(item.goodsdescript);
        // Confirming sends the typed text to contentPresenter; its success arrives in showResult,
        // which reloads the list.
        new AlertDialog.Builder(this).setTitle("修改內容").setView(input)
                .setPositiveButton("確定", (dialog, which) -> contentPresenter.editStorageContent(item.id + "", input.getText().toString(), true, true))
                .setNegativeButton("取消", null).show();
    }

    /**
     * Both destination paths end here: the address picker with type "1" and the pickup result with
     * "2"; the text shown is the picker's own line.
     */
    private void choose(String type, String id, String text) {
        addressType = type;
        addressId = id;
        delivery.setText(text);
        calculate();
    }

    @Override
    public void showUnOrder(BaseResponse<UnOrderBean> response) {
        // a reload (after a contents edit) keeps the ticks
        String ticked = "," + goodsIds() + ",";
        // Wrapping the ids in commas makes the match exact: with ticked ",3,7,", parcel 7 finds
        // ",7," and stays ticked, but parcel 17 looks for ",17," and does not. With nothing ticked
        // the string is ",," and no parcel matches.
        for (UnOrderBean.ListBean item : response.getData().list) {
            item.isCheck = ticked.contains("," + item.id + ",");
        }
        // The ticks were read above, before this clear; clearing and then appending replaces the
        // list instead of adding to it.
        adapter.getData().clear();
        adapter.notifyDataChangeAfterLoadMore(response.getData().list, true);
        if (response.getData().list.isEmpty()) {
            ToastUtil.showShortToast("暫無可合併的貨物");
        }
    }

    @Override
    public void showHkAddress(BaseResponse<List<HkAddressBean>> response) {
        // Replaced whole; a later address click reads this list.
        addresses = response.getData();
    }

    @Override
    public void showCostCalculation(BaseResponse<CostcalCulation> response) {
        costCalculation = response.getData();
        cost.setText("總重量：" + costCalculation.totalweight + "KG\n首重：HK$" + costCalculation.initialcost + "，續重：HK$" + costCalculation.renewalcost + "/" + costCalculation.renewalweight + "KG\n附加費：HK$" + costCalculation.surcharge + "\n運費：HK$" + costCalculation.fee);
        // The discount box can only be used when isreplace is "1"; its text is updated either way.
        discount.setEnabled("1".equals(costCalculation.isreplace));
        discount.setText("使用" + costCalculation.score_okuse + "積分抵扣HK$" + costCalculation.replaceyuan + "，應付HK$" + costCalculation.payfee);
    }

    @Override
    public void showOrder(BaseResponse<OrderBean> response) {
        // After the order is made, the pay list opens and this screen closes, so Back does not
        // return to the spent selection.
        startActivity(new Intent(this, ToBePaidListActivity.class));
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    /**
     * A parcel's contents were saved: the list is loaded again to show them.
     */
    @Override
    public void showResult(BaseResponse response) {
        // The reload passes through showUnOrder, which keeps the current ticks.
        unOrderPresenter.loadUnOrder(userId(), true, true);
    }

    /**
     * Required by an implemented contract; this screen does nothing with it.
     */
    @Override
    public void showSaveResult(BaseResponse response) {
    }

    /**
     * Required by AddressContract.View2; the addresses here come through showHkAddress instead.
     */
    @Override
    public void showAddressList(BaseResponse<List<AddressListBean>> response) {
    }

    @OnClick({R.id.close, R.id.address, R.id.self_server, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.address:
                // Empty until the address load answers, or when the user has no Hong Kong address.
                if (addresses.isEmpty()) {
                    ToastUtil.showShortToast("請先添加香港地址");
                } else {
                    showAddressPicker();
                }
                break;
            case R.id.self_server:
                // Request code 102 is the one onActivityResult checks before reading the chosen
                // pickup point.
                startActivityForResult(new Intent(this, SelfServerActivity.class), 102);
                break;
            case R.id.submit:
                // Checks run in this order and report only the first problem; once all pass, the
                // order goes out with discount "1" when the box is ticked and "0" when it is not.
                if (goodsIds().isEmpty()) {
                    ToastUtil.showShortToast("請選擇貨物");
                } else if (addressId == null) {
                    ToastUtil.showShortToast("請選擇收件地址或自取點");
                } else if (costCalculation == null) {
                    ToastUtil.showShortToast("費用尚未計算");
                } else {
                    ((OrderCostContract.Presenter) getPresenter()).submitOrder(userId(), goodsIds(), addressType, addressId, discount.isChecked() ? "1" : "0", remark.getText().toString(), true, true);
                }
                break;
        }
    }

    private void showAddressPicker() {
        String[] names = new String[addresses.size()];
        for (int i = 0; i < names.length; i++) {
            // Each entry reads "name mobile", then "city address" on a second line; the same text
            // is shown in delivery once chosen.
            names[i] = addresses.get(i).realname + " " + addresses.get(i).mobile + "\n" + addresses.get(i).city + " " + addresses.get(i).address;
        }
        // which indexes both names and addresses, since names was built from addresses in the same
        // order.
        new AlertDialog.Builder(this).setTitle("請選擇香港地址").setItems(names, (dialog, which) -> choose("1", addresses.get(which).id + "", names[which])).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pickup point counts; backing out leaves the previous destination and
        // cost as they were.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            SelfServerBean.ListBean bean = (SelfServerBean.ListBean) data.getSerializableExtra("bean");
            choose("2", bean.id + "", bean.sname + "\n" + bean.city + " " + bean.address);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the three presenters attached in init.
        unOrderPresenter.detachView();
        addressPresenter.detachView();
        contentPresenter.detachView();
    }
}
