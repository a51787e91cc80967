/*
 * Shows the logged-in user's self-pickup goods list and moves a single order through its sign
 * statuses. init builds the adapter, then asks the presenter for goods with signtype "2". The
 * search button repeats that query, or sends keywords instead when the search field has text, and
 * showGoods replaces the list with each reply. An order is looked up from the scanner (request
 * 101) or from the waybill dialog, both via loadOrderDetail, and showOrder opens the code dialog
 * for status "1" or "2"; confirming it calls submitOrder, and showSubmitResult reloads the list.
 * Every request map carries the user id from UserManager.getLoginUser().
 */
package com.m.jiyun.activity.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.activity.MyCaptureActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.GoodsOrderContract;
import com.m.jiyun.entity.GoodsBean;
import com.m.jiyun.entity.OrderBean;
import com.m.jiyun.presenter.MapListPresenterImpl;
import com.m.jiyun.utils.CommonUtil;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 貨物管理
 */
public class GoodsActivity extends BaseActivity implements GoodsOrderContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * init creates this in initAdapter before it issues the first loadGoods request, so the reply
     * has an adapter to fill.
     */
    private com.github.library.BaseRecyclerAdapter adapter;
    /**
     * Empty list given to the adapter as its starting data in initAdapter; showGoods works on
     * adapter.getData() and never touches this field.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();

    @BindView(R.id.content)
    EditText content;

    private boolean firstLoad = true;
    private int pageNumber = 1;

    public String searchKeyword = "";
    public String sortType = "";

    public String selectedCode = "";


    /**
     * createPresenter returns this MapListPresenterImpl bound to the activity; each request below
     * casts getPresenter() back to GoodsOrderContract.Presenter, so the presenter must implement
     * that contract.
     */
    public GoodsOrderContract.Presenter newPresenter() {
        return new MapListPresenterImpl(this);
    }

    /**
     * Clearing the adapter's data before adding the response makes each reply replace the list
     * instead of appending to it, so a keyword search does not mix with the earlier signtype list.
     */
    @Override
    public void showGoods(BaseResponse<List<GoodsBean>> response) {
        adapter.getData().clear();
        adapter.notifyDataChangeAfterLoadMore(response.getData(), true);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    public GoodsOrderContract.View2 newView() {
        return this;
    }

    /**
     * After a status change is submitted, reloads the list by the same rule as the search button:
     * an empty search field sends signtype "2", otherwise only keywords are sent, with no
     * signtype.
     */
    @Override
    public void showSubmitResult(BaseResponse submitResult) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", UserManager.getLoginUser().userinfo.user_id);

        if (content.getText().toString().equals("")) {
            map.put("signtype", "2");
        } else {
            map.put("keywords", content.getText().toString());
        }

        ((GoodsOrderContract.Presenter) getPresenter()).loadGoods(map, true, true);

    }

    public void initAdapter() {
        adapter = new com.github.library.BaseRecyclerAdapter<GoodsBean>(this, null, R.layout.item_goods) {
            @Override
            protected void convert(BaseViewHolder viewHolder, final GoodsBean item) {
                // Each row shows waybill number, recipient and phone behind fixed text prefixes.
                viewHolder.setText(R.id.code, "運單號：" + item.consolidaorderno);
                viewHolder.setText(R.id.name, "收件人：" + item.username);
                viewHolder.setText(R.id.mobile, "聯繫人電話：" + item.mobile);
                TextView textView67 = viewHolder.getView(R.id.textView67);

                // The action view appears only for status "1" or "2", the two statuses
                // updateSignStatus can submit; orderstatus must be non-null here or equals throws.
                if (item.orderstatus.equals("1") || item.orderstatus.equals("2")) {
                    textView67.setVisibility(View.VISIBLE);
                } else {
                    textView67.setVisibility(View.GONE);
                }

                // Set on every bind because holders are reused; the lambda captures this row's
                // item, so the dialog opens for the order the row currently shows.
                viewHolder.getView(R.id.textView67).setOnClickListener(view -> {
                    showCodeDialog(item.consolidaorderno, item.username, item.mobile, item.orderstatus);
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
        // Shows the still-empty goodsList until the first showGoods reply arrives.
        adapter.notifyDataChangeAfterLoadMore(goodsList, true);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return newView();
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods;
    }

    /**
     * Title bar and adapter are set up before the request so the response has a list to fill.
     */
    @Override
    public void init() {
        StatusBarUtils.setTitleBar(this, actionBar);
        title.setText("自取貨物管理");
        initAdapter();

        // Initial query is the user id plus signtype "2" with no keywords, the same map the search
        // button builds for an empty field.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", UserManager.getLoginUser().userinfo.user_id);
        map.put("signtype", "2");
        ((GoodsOrderContract.Presenter) getPresenter()).loadGoods(map, true, true);
    }

    /**
     * Only status "1" or "2" opens the code dialog; "3" shows the already-signed toast, and any
     * other value, e.g. "4" or "0", shows the no-order toast.
     */
    @Override
    public void showOrder(BaseResponse<OrderBean> response) {

        if (response.getData().orderstatus.equals("1") || response.getData().orderstatus.equals("2")) {
            showCodeDialog(response.getData().consolidaorderno, response.getData().username, response.getData().mobile, response.getData().orderstatus);
        } else {
            ToastUtil.showShortToast(response.getData().orderstatus.equals("3") ? "客戶已簽收" : "暫無訂單信息");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; 101 is the request code the qr button passes to
        // MyCaptureActivity, whose returned "code" extra becomes the orderid for loadOrderDetail.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 101:
                    Map<String, Object> map = new HashMap<>();
                    map.put("userid", UserManager.getLoginUser().userinfo.user_id);
                    map.put("orderid", data.getStringExtra("code"));
                    ((GoodsOrderContract.Presenter) getPresenter()).loadOrderDetail(map, true, true);
                    break;
            }
        }
    }

    /**
     * orderStatus picks the confirm label and, in updateSignStatus, the signtype sent: "1" sends "2"
     * and "2" sends "3".
     */
    private void showCodeDialog(final String code, String name, String mobile, String orderStatus) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_code, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //添加动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Width is the screen width minus 210, e.g. 1080 gives 870; height wraps the content.
        // showWaybillDialog uses the same sizing.
        window.setLayout(CommonUtil.getScreenWidth(this) - 210, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();


        TextView codeView = view.findViewById(R.id.code);
        TextView nameView = view.findViewById(R.id.name);
        TextView mobileView = view.findViewById(R.id.mobile);
        TextView confirm = view.findViewById(R.id.confirm);
        // Callers open this dialog only for status "1" or "2", so the second label is the one
        // shown for "2".
        confirm.setText(orderStatus.equals("1") ? "收入自提點" : "客戶簽收");
        codeView.setText(code);
        nameView.setText("收件人：" + name);
        mobileView.setText("聯繫電話：" + mobile);

        view.findViewById(R.id.cancel).setOnClickListener(v -> cancelDialog(dialog, v));
        // updateSignStatus receives the captured status and code and dismisses the dialog itself.
        view.findViewById(R.id.confirm).setOnClickListener(v -> updateSignStatus(orderStatus, code, dialog, v));
    }

    private static void cancelDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Dialog for typing a waybill number by hand, opened by the text button, with cancel and
     * confirm actions.
     */
    private void showWaybillDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_yundanhao, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //添加动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(CommonUtil.getScreenWidth(this) - 210, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // This local EditText belongs to the dialog and hides the search-box field of the same
        // name, so confirm passes the typed waybill number, not the search text.
        EditText content = view.findViewById(R.id.content);

        view.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        view.findViewById(R.id.confirm).setOnClickListener(v -> submitOrderSearch(content, dialog, v));
    }

    /**
     * 关闭对话框
     *
     * @param dialog dialog
     * @param view   clicked view
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Empty input shows a toast and leaves the dialog open for another try; otherwise the number
     * is sent as orderid, the dialog closes, and the reply arrives in showOrder.
     */
    private void submitOrderSearch(EditText content, Dialog dialog, View view) {
        if (content.getText().toString().equals("")) {
            ToastUtil.showLongToast("請輸入單號");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("userid", UserManager.getLoginUser().userinfo.user_id);
            map.put("orderid", content.getText().toString());
            ((GoodsOrderContract.Presenter) getPresenter()).loadOrderDetail(map, true, true);
            dialog.dismiss();
        }
    }

    /**
     * Statuses other than "1" and "2" only show a toast and send nothing; the dialog is dismissed
     * in every branch, and a successful submit comes back through showSubmitResult.
     */
    private void updateSignStatus(String orderStatus, String code, Dialog dialog, View view) {
        Map<String, Object> map;
        if (orderStatus.equals("1")) {
            map = new HashMap<>();
            map.put("userid", UserManager.getLoginUser().userinfo.user_id);
            map.put("signtype", "2");
            map.put("consolidaorderno", code);
            ((GoodsOrderContract.Presenter) getPresenter()).submitOrder(map, true, true);
        } else if (orderStatus.equals("2")) {//客戶簽收
            map = new HashMap<>();
            map.put("userid", UserManager.getLoginUser().userinfo.user_id);
            map.put("signtype", "3");
            map.put("consolidaorderno", code);
            ((GoodsOrderContract.Presenter) getPresenter()).submitOrder(map, true, true);
        } else {
            ToastUtil.showShortToast(orderStatus.equals("3") ? "客服已簽收" : "暫無訂單信息");
        }
        dialog.dismiss();
    }

    /**
     * close finishes, text opens the waybill dialog, search reloads the list, and qr starts the
     * scanner, whose result returns through onActivityResult with code 101.
     */
    @OnClick({R.id.close, R.id.qr, R.id.text, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.text:
                showWaybillDialog();
                break;
            case R.id.search:
                Map<String, Object> map = new HashMap<>();
                map.put("userid", UserManager.getLoginUser().userinfo.user_id);
                // An empty field sends signtype "2"; typing a name instead sends only keywords,
                // with no signtype filter.
                if (content.getText().toString().equals("")) {
                    map.put("signtype", "2");
                } else {
                    map.put("keywords", content.getText().toString());
                }
                ((GoodsOrderContract.Presenter) getPresenter()).loadGoods(map, true, true);

                break;
            case R.id.qr:
                Intent intent = new Intent(this, MyCaptureActivity.class);
                startActivityForResult(intent, 101);
                break;
        }
    }
}
