/*
 * Shows one unpaid order and lets the user pay it by balance, Taobao or cash on delivery. init
 * sets up the title, the payment check boxes and the list adapter, then asks the presenter to load
 * the order named by the intent's "id" extra. The presenter answers through showTobePaidDetails,
 * which fills the header views and hands the parcels to the adapter, or through showError. The pay
 * button reads payType, which the check boxes set, and either submits at once or first opens a
 * dialog that collects a code. A successful submit reaches showResult, which returns RESULT_OK and
 * closes the screen.
 */
package com.m.jiyun.activity.tobepaid;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.TobePaidDetailsContract;
import com.m.jiyun.entity.TobePaidDetailsBean;
import com.m.jiyun.presenter.PaymentPresenter;
import com.m.jiyun.utils.CommonUtil;
import com.m.jiyun.utils.PrefKeys;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

public class ToBePaidDetailsActivity extends BaseActivity implements TobePaidDetailsContract.View2 {
    /**
     * Created in initAdapter with no data, filled by showTobePaidDetails, and rebound in full
     * whenever the list is expanded or collapsed.
     */
    private com.github.library.BaseRecyclerAdapter adapter;

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.remark)
    TextView remark;
    /**
     * Despite its name, this field shows the recipient block: a name and phone line, then city and
     * street.
     */
    @BindView(R.id.kuaidi)
    TextView address;
    @BindView(R.id.up_down)
    TextView upDown;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.checkBox_yue)
    CheckBox chekBoxYue;
    @BindView(R.id.check_taobao)
    CheckBox checkBoxTaoBao;
    @BindView(R.id.check_huodaofukuan)
    CheckBox checkHuoDaoFuKuan;
    @BindView(R.id.huodaofukuan)
    TextView huodaofukuan;
    /**
     * Starts as an empty bean and is replaced by each loaded response. onClick also keeps the
     * expand flag isUpDown on it.
     */
    private TobePaidDetailsBean details = new TobePaidDetailsBean();
    /**
     * Shown as the first line of every parcel row, so it must be set before the adapter is
     * refreshed.
     */
    private String courierName = "";
    // Selected payment method: 1 balance, 2 Taobao, 3 cash on delivery, -1 none chosen yet
    private int payType = -1;


    public TobePaidDetailsContract.Presenter newPresenter() {
        return new PaymentPresenter(this);
    }

    public TobePaidDetailsContract.View2 asView() {
        return this;
    }

    @Override
    public void showTobePaidDetails(BaseResponse<TobePaidDetailsBean> bean) {
        Log.i("AAA", "AAAA");
        Log.i("AAA", bean.toString());
        details = bean.getData();
        yue.setText("帳戶餘額（HK$" + details.usermoney + "）");
        // Only shipmethod "1" shows the fixed line name. Any other value takes the address's
        // sname, or none without an address.
        this.courierName = details.shipmethod.equals("1") ? "M集運專線" : details.address != null ? details.address.sname : "";
        money.setText(details.cost + "港幣");
        orderId.setText("" + details.consolidaorderno);
        remark.setText(details.remark);
        // This label doubles as the list state. The adapter treats any text without the collapse
        // word as collapsed, so a fresh load shows only the first parcel.
        upDown.setText("展開(共" + details.storages.size() + "件貨物)");
        if (details.address != null) {
            // Cash on delivery is offered only when the address has isdeliverycash equal to "1". A
            // null or any other value hides both the box and its label, and so does a missing
            // address.
            checkHuoDaoFuKuan.setVisibility(details.address.isdeliverycash != null && details.address.isdeliverycash.equals("1") ? View.VISIBLE : View.GONE);
            huodaofukuan.setVisibility(details.address.isdeliverycash != null && details.address.isdeliverycash.equals("1") ? View.VISIBLE : View.GONE);
            // For shipmethod "1" the recipient line uses realname and mobile, otherwise
            // connectperson and connectmobile. For example, name A, phone 123, city X and street Y
            // give "A      123" on one line and "X-Y" on the next.
            if (bean.getData().shipmethod.equals("1"))
                this.address.setText(details.address.realname + "      " + details.address.mobile + "\n" + details.address.city + "-" + details.address.address);
            else
                this.address.setText(details.address.connectperson + "      " + details.address.connectmobile + "\n" + details.address.city + "-" + details.address.address);
        } else {
            checkHuoDaoFuKuan.setVisibility(View.GONE);
            huodaofukuan.setVisibility(View.GONE);
        }
        // Runs last so that each row binds with the courierName and the label set above.
        adapter.notifyDataChangeAfterLoadMore(details.storages, true);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void showResult(BaseResponse response) {
        // Tells the launching screen the payment went through, then closes.
        setResult(RESULT_OK);
        finish();
    }

    public void initAdapter() {
        // The adapter starts with a null list and the item layout; rows appear once
        // showTobePaidDetails supplies the parcels.
        adapter = new com.github.library.BaseRecyclerAdapter<TobePaidDetailsBean.StoragesBean>(this, null, R.layout.item_tobe_padi_details) {
            @Override
            protected void convert(com.github.library.BaseViewHolder holder, TobePaidDetailsBean.StoragesBean data) {
                View view = holder.getView(R.id.view30);
                TextView courier_name = holder.getView(R.id.courier_name);
                TextView yundan_code = holder.getView(R.id.yundan_code);
                TextView content = holder.getView(R.id.content);
                TextView weight = holder.getView(R.id.weight);
                courier_name.setText(courierName);
                yundan_code.setText("國內運單：" + data.tracknum + "-" + data.expressname);
                content.setText("內容：" + data.goodsdescript);
                SpannableString weightText = new SpannableString("重量：" + data.weight + "KG");
                // The colour span starts after the three-character label prefix and covers only
                // the weight value. For weight "2.5", characters 3 to 6 are coloured and "KG"
                // stays plain.
                weightText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.FFCE4A39)), 3, 3 + data.weight.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                weight.setText(weightText);
                // Only the first item is shown while the list is collapsed
                if (upDown.getText().toString().contains("收起") || holder.getLayoutPosition() == 0) {
                    view.setVisibility(View.VISIBLE);
                    courier_name.setVisibility(View.VISIBLE);
                    yundan_code.setVisibility(View.VISIBLE);
                    content.setVisibility(View.VISIBLE);
                    weight.setVisibility(View.VISIBLE);
                } else {
                    // Rows past the first are hidden rather than removed, so positions and the
                    // parcel count stay the same while the list is collapsed.
                    view.setVisibility(View.GONE);
                    courier_name.setVisibility(View.GONE);
                    yundan_code.setVisibility(View.GONE);
                    content.setVisibility(View.GONE);
                    weight.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
    }

    @Override
    public BasePresenter createPresenter() {
        // The base activity's presenter and view hooks delegate to newPresenter and asView, so
        // PaymentPresenter receives this activity as its view.
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        // Returns whatever the base class's bindToLifecycle() gives to the caller that asks for a
        // transformer.
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_be_j_paid_details;
    }

    @Override
    public void init() {
        StatusBarUtils.setStatusBarColor(this, actionBar);
        title.setText("立即付款");
        // The check boxes are wired before any data arrives, so payType tracks the boxes from the
        // start.
        bindCheckListeners();
        // The adapter must exist before the load request below, because showTobePaidDetails
        // refreshes it. The user id and the intent's "id" extra identify the order.
        initAdapter();
        ((TobePaidDetailsContract.Presenter) getPresenter()).loadTobePaidDetails(UserManager.getInstance().userinfo.user_id + "", getIntent().getStringExtra("id"), true, true);
    }

    @OnClick({R.id.close, R.id.up_down, R.id.tv_pay,R.id.textView65})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.textView65:
                openBrowser();
                break;
            case R.id.up_down:
                // Toggles the list. Collapsed to expanded shows the ico_down arrow and the
                // collapse label; expanded to collapsed shows ico_up and the count label again,
                // e.g. 共3件 for three parcels.
                if (!details.isUpDown) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_down);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    upDown.setCompoundDrawables(null, null, drawable, null);
                    upDown.setText("收起");
                    details.isUpDown = true;
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    upDown.setCompoundDrawables(null, null, drawable, null);
                    upDown.setText("展開(共" + details.storages.size() + "件貨物)");
                    details.isUpDown = false;
                }
                // Rebinds every row so that convert re-reads the label just set and shows or hides
                // every row after the first.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_pay:
                // -1 means no box is checked, so nothing is sent.
                if (payType == -1) {
                    ToastUtil.showShortToast("請選擇支付方式");
                    return;
                }
                // Taobao (2) needs a code from the dialog first. Balance (1) and cash on delivery
                // (3) submit at once with an empty code.
                if (payType == 2)
                    showPayDialog();
                else
                    ((TobePaidDetailsContract.Presenter) getPresenter()).submitTobePaid(UserManager.getInstance().userinfo.user_id + "", payType + "", getIntent().getStringExtra("id"), "", true, true);
                break;
        }
    }

    private void openBrowser() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(PrefKeys.WEB_URL));
        // resolveActivity returns null when no app can handle the VIEW intent. Checking first
        // avoids ActivityNotFoundException from startActivity and shows a toast instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            intent.resolveActivity(getPackageManager());
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtil.showLongToast("連接錯誤或沒有瀏覽器");
        }
    }

    private void openTextContent(View view) {
        // Opens the text screen for the fixed PrefKeys.CONTENT_ID.
        Intent intent = new Intent(this, TextContentActivity.class);
        intent.putExtra("id", PrefKeys.CONTENT_ID);
        startActivity(intent);
    }

    /**
     * The three boxes act as a radio group: checking one sets payType and unchecks the other two.
     * Those unchecks re-enter the other listeners with isChecked false, which leave the new payType,
     * so there is no loop. Unchecking the chosen box sets payType back to -1.
     */
    public void bindCheckListeners() {
        chekBoxYue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payType = 1;
                // setChecked on a box already in that state does not fire its listener again, so
                // re-checking the box itself causes no re-entry.
                chekBoxYue.setChecked(true);
                checkBoxTaoBao.setChecked(false);
                checkHuoDaoFuKuan.setChecked(false);
            } else if (payType == 1) {
                payType = -1;
            }
        });
        checkBoxTaoBao.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payType = 2;
                checkBoxTaoBao.setChecked(true);
                chekBoxYue.setChecked(false);
                checkHuoDaoFuKuan.setChecked(false);
            } else if (payType == 2) {
                payType = -1;
            }

        });
        checkHuoDaoFuKuan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payType = 3;
                checkHuoDaoFuKuan.setChecked(true);
                chekBoxYue.setChecked(false);
                checkBoxTaoBao.setChecked(false);
            } else if (payType == 3) {
                payType = -1;
            }
        });
    }

    private void showPayDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_pay, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The dialog is the screen width less 210 pixels wide, e.g. 870 on a 1080-pixel screen,
        // and its height wraps the content.
        window.setLayout(CommonUtil.getScreenWidth(this) - 210, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The listeners below capture this dialog and its input field, so confirm reads whatever
        // has been typed when it is tapped.
        EditText inputCode = view.findViewById(R.id.content);
        view.findViewById(R.id.textView55).setOnClickListener(v -> openTextContent(v));
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        view.findViewById(R.id.confirm).setOnClickListener(v -> submitPayment(inputCode, dialog, v));
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void submitPayment(EditText inputCode, Dialog dialog, View v) {
        // An empty field keeps the dialog open and shows a toast. Only non-empty text is sent, as
        // the fourth argument alongside the chosen payType.
        if (inputCode.getText().toString().equals("")) {
            ToastUtil.showLongToast("請輸入運單號");
        } else {
            ((TobePaidDetailsContract.Presenter) getPresenter()).submitTobePaid(UserManager.getInstance().userinfo.user_id + "", payType + "", getIntent().getStringExtra("id"), inputCode.getText().toString(), true, true);
            // The dialog closes as soon as the request is made, without waiting for showResult or
            // showError.
            dialog.dismiss();
        }
    }

}
