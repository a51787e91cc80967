/*
 * Lists the user's saved recipient addresses, up to five, and lets the user add or delete them.
 * init sets up the adapter before asking the presenter for addresses. showHkAddress replaces the
 * rows, updates the remaining-count text and switches between the empty view and the list. Adding
 * opens AddAddressActivity with request code 101, and onActivityResult reloads on RESULT_OK. Each
 * row's delete view calls deleteAddress, and showSaveResult reloads the list.
 */
package com.m.jiyun.activity.address;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.m.jiyun.contract.AddressContract;
import com.m.jiyun.entity.HkAddressBean;
import com.m.jiyun.presenter.AreaPresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class HKAddressActivity extends BaseActivity implements AddressContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is created with null data, so getData may return null until the first load.
     */
    private BaseRecyclerAdapter adapter;
    @BindView(R.id.un_address)
    LinearLayout unAddress;
    @BindView(R.id.number1)
    TextView number;
    @BindView(R.id.list)
    ConstraintLayout list;

    public AddressContract.Presenter newPresenter() {
        return new AreaPresenterImpl(this);
    }

    @Override
    public void showHkAddress(BaseResponse<List<HkAddressBean>> response) {
        // Old rows are cleared first, so each load starts from an empty list.
        if (adapter.getData() != null) {
            adapter.getData().clear();
        }
        // The count is 5 minus the rows returned, so 2 addresses give 3. The prefix has six
        // characters, so the span from 6 to 8 colours the digit and the space after it. With more
        // than five rows the value is negative, for example "-1", and the span covers "-1".
        SpannableString remainingText = new SpannableString("當前還可添加" + (5 - response.getData().size()) + " 個收件人");
        remainingText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.FFCE4A39)), 6, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        number.setText(remainingText);
        // An empty result shows the empty view and hides the list.
        if (response.getData().size() <= 0) {
            unAddress.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        } else {
            unAddress.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            adapter.notifyDataChangeAfterLoadMore(response.getData(), true);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    public AddressContract.View2 asView() {
        return this;
    }

    @Override
    public void showResult(BaseResponse response) {

    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    /**
     * A save response reloads this user's addresses, so the rows follow the server after a change.
     */
    @Override
    public void showSaveResult(BaseResponse response) {
        ((AddressContract.Presenter) getPresenter()).loadAddress("" + UserManager.getInstance().userinfo.user_id, true, true);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    public void setupAdapter() {
        adapter = new BaseRecyclerAdapter<HkAddressBean>(this, null, R.layout.item_hk_address) {
            @Override
            protected void convert(BaseViewHolder helper, HkAddressBean item) {
                int position = helper.getLayoutPosition();
                int itemNumber = HKAddressActivity.this.adapter.getData().size() - 1;
                helper.getView(R.id.view26).setVisibility(View.GONE);
                helper.setText(R.id.name, item.realname + "      " + item.mobile);
                TextView addressType = helper.getView(R.id.address_type);
                // city is stored as "group/city/area". With fewer than three parts, this row shows
                // no type label and the address alone.
                String[] cityParts = item.city.split("/");
                if (cityParts.length >= 3) {
                    addressType.setText(cityParts[0]);
                    helper.setText(R.id.kuaidi, cityParts[1] + cityParts[2] + item.address);
                    // This group name must match the one AddAddressActivity puts into the picker.
                    // Any other group gets the second colour and background.
                    if (cityParts[0].equals("住宅區")) {
                        addressType.setTextColor(HKAddressActivity.this.getResources().getColor(R.color.ff5477BC));
                        addressType.setBackground(HKAddressActivity.this.getResources().getDrawable(R.drawable.shape_address_type));
                    } else {
                        addressType.setTextColor(HKAddressActivity.this.getResources().getColor(R.color.FFCE4A39));
                        addressType.setBackground(HKAddressActivity.this.getResources().getDrawable(R.drawable.shape_address_type_2));
                    }
                } else {
                    addressType.setText("");
                    helper.setText(R.id.kuaidi, item.address);
                }
                // The listener is set on every bind, so it always captures the row's current item.
                helper.getView(R.id.del).setOnClickListener(v -> deleteAddress(item, v));

            }

            private void deleteAddress(HkAddressBean item, View v) {
                ((AddressContract.Presenter) HKAddressActivity.this.getPresenter()).deleteAddress("" + item.id, true, true);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
    }

    @Override
    public void showAddressList(BaseResponse response) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h_k_address;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("香港地址管理");
        // The adapter must exist before the load, because showHkAddress clears and fills it.
        setupAdapter();
        ((AddressContract.Presenter) getPresenter()).loadAddress("" + UserManager.getInstance().userinfo.user_id, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used below when opening AddAddressActivity.
        if (resultCode == RESULT_OK && requestCode == 101) {
            ((AddressContract.Presenter) getPresenter()).loadAddress("" + UserManager.getInstance().userinfo.user_id, true, true);
        }
    }

    @OnClick({R.id.close, R.id.add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.add_address:
                // The limit of five counts the rows loaded now and matches the five used for the
                // remaining count.
                if (adapter.getData().size() >= 5) {
                    ToastUtil.showShortToast("最多添加五個");
                    return;
                }
                startActivityForResult(new Intent(this, AddAddressActivity.class), 101);
                break;
        }

    }
}
