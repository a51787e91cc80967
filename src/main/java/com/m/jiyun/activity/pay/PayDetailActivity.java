/*
 * Shows one order's details. init() sets up the action bar and title, asks the presenter for the
 * details, then builds the list adapter. The request uses the signed-in user's id and the "id"
 * intent extra. The presenter is a CartPresenterImpl created through createPresenter, and it
 * answers through the PayContract.View2 callbacks. showPayDetails fills the text fields, hides
 * rows whose optional values are null and hands the order's storages to the adapter. showError
 * shows a long toast, and the list callback showPayList does nothing on this screen.
 */
package com.m.jiyun.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.activity.ServiceActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.PayContract;
import com.m.jiyun.entity.PayDetailsBean;
import com.m.jiyun.presenter.CartPresenterImpl;
import com.m.jiyun.utils.DateUtils;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class PayDetailActivity extends BaseActivity implements PayContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.service)
    TextView service;
    /**
     * The r_ layouts are whole rows around the matching TextViews; showPayDetails hides the three
     * later time rows and the sign-status row with GONE when their values are null.
     */
    @BindView(R.id.r_order_id)
    RelativeLayout r_order;
    @BindView(R.id.r_yundan)
    RelativeLayout r_yundan;
    @BindView(R.id.r_mark)
    RelativeLayout r_mark;
    @BindView(R.id.r_money)
    RelativeLayout r_money;
    @BindView(R.id.r_xiadan_time)
    RelativeLayout r_xiadan_time;
    @BindView(R.id.r_fahuo_time)
    RelativeLayout r_fahuo_time;
    @BindView(R.id.r_daoshuo_time)
    RelativeLayout r_daoshuo_time;
    @BindView(R.id.r_qianshou_time)
    RelativeLayout r_qianshou_time;
    @BindView(R.id.r_qianshou_qingkaung)
    RelativeLayout r_qianshou_qingkaung;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.yundn_code)
    TextView yundn_code;
    @BindView(R.id.mark)
    TextView mark;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.xiadan_time)
    TextView xiadan_time;
    @BindView(R.id.fahuo_time)
    TextView fahuo_time;
    @BindView(R.id.daoshuo_time)
    TextView daoshuo_time;
    @BindView(R.id.qianshou_time)
    TextView qianshou_time;
    @BindView(R.id.qianshouqingkaung)
    TextView qianshouqingkaung;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.kuaidi)
    TextView kuaidi;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    /**
     * Created in initAdapter with a null data list and filled only by showPayDetails.
     */
    private BaseRecyclerAdapter adapter;
    private List<PayDetailsBean> payDetails;
    private int page = 1;

    public PayDetailActivity() {
        payDetails = new ArrayList<>();
    }

    /**
     * Each storage entry is bound to item_cargoconso_next as its track number, goods description
     * and weight with a KG suffix; the load animation is switched off.
     */
    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<PayDetailsBean.StoragesBean>(this, null, R.layout.item_cargoconso_next) {
            @Override
            protected void convert(BaseViewHolder holder, PayDetailsBean.StoragesBean bean) {
                holder.setText(R.id.code, "運單：" + bean.tracknum);
                holder.setText(R.id.content, "內容：" + bean.goodsdescript);
                holder.setText(R.id.weight, "重量：" + bean.weight + "KG");
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
    }

    /**
     * Both ids here are wired by the view binding: close finishes this screen and service opens
     * ServiceActivity on top of it.
     */
    @OnClick({R.id.close, R.id.service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.service:
                startActivity(new Intent(this, ServiceActivity.class));
                break;
        }
    }

    /**
     * The same CartPresenterImpl type backs both pay screens and receives this activity as its
     * view.
     */
    public PayContract.Presenter buildPresenter() {
        return new CartPresenterImpl(this);
    }

    @Override
    public void showPayList(BaseResponse paymentBean) {

    }

    @Override
    public void showError(String message) {
        ToastUtil.showLongToast(message);
    }

    public PayContract.View2 asView() {
        return this;
    }

    @Override
    public void showPayDetails(BaseResponse<PayDetailsBean> bean) {
        // Prepending "" turns each value, numeric or null, into its string form before it is set.
        order_id.setText(""+bean.getData().ordernum);
        yundn_code.setText(""+bean.getData().consolidaorderno);
        mark.setText(""+bean.getData().remark);
        // The creation time is always formatted; the three later times below are each shown only
        // when non-null.
        xiadan_time.setText(DateUtils.formatDateTime(bean.getData().createtime.toString()));
        // paytype 1 and 2 get their own labels; any other value, 0 included, gets the third label.
        String payType=bean.getData().paytype==1?"賬戶餘額支付":(bean.getData().paytype==2?"淘寶店":"貨到付款");
        // orderstatus "1", "2" and "3" map to successive stage labels and anything else to the
        // not-yet-shipped label; for example "2" shows the arrived-at-pickup-point label.
        status.setText(""+(bean.getData().orderstatus.equals("1")?"已發貨":(bean.getData().orderstatus.equals("2")?"已到自取點":(bean.getData().orderstatus.equals("3")?"已簽收":"未發貨"))));
        // Joins the payment label, a dash and the HK$ amount, so paytype 1 with cost 25 reads as
        // the balance label followed by " - HK$25".
        money.setText(payType+" - HK$"+bean.getData().cost);
        // A null time hides its whole row; nothing in this class sets these rows back to VISIBLE.
        if(bean.getData().departuretime!=null)
        fahuo_time.setText(DateUtils.formatDateTime(bean.getData().departuretime.toString()));
        else r_fahuo_time.setVisibility(View.GONE);
        if(bean.getData().arrivestime!=null)
        daoshuo_time.setText(DateUtils.formatDateTime(bean.getData().arrivestime.toString()));
        else r_daoshuo_time.setVisibility(View.GONE);
        if(bean.getData().deliverytime!=null)
        qianshou_time.setText(DateUtils.formatDateTime(bean.getData().deliverytime.toString()));
        else r_qianshou_time.setVisibility(View.GONE);
        // shipmethod "1" gets the fixed carrier label; otherwise the self-pickup label is set only
        // when an address exists, and without one kuaidi keeps its layout text.
        if(bean.getData().shipmethod.equals("1"))
        kuaidi.setText("示例物流專線");
        else if(bean.getData().address!=null)
            kuaidi.setText("客户自取");


        if(bean.getData().notsignreason!=null)
        qianshouqingkaung.setText(bean.getData().notsignreason);
        else r_qianshou_qingkaung.setVisibility(View.GONE);

        // With an address, a null connectmobile shows realname and mobile separated by four
        // spaces, while a non-null one shows only sname; the address line joins city and address
        // with a dash.
        if(bean.getData().address!=null){
            if(bean.getData().address.connectmobile==null){
                name.setText(bean.getData().address.realname+"    "+bean.getData().address.mobile);
            }
            else {
                name.setText(bean.getData().address.sname);

            }
            address.setText(bean.getData().address.city+"-"+bean.getData().address.address);
        }

        // Hands the storages to the adapter through the same call PayListActivity uses when it
        // replaces its list.
        adapter.notifyDataChangeAfterLoadMore(bean.getData().storages, true);

    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return this.bindToLifecycle();
    }

    /**
     * init casts getPresenter() to PayContract.Presenter, so whatever is built here must implement
     * that interface.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void init() {
        // The order id is the string extra that PayListActivity.openDetail stores under "id"; both
        // true flags go to the presenter unchanged.
        StatusBarUtils.setupStatusBar(this,actionBar);
        service.setVisibility(View.VISIBLE);
        title.setText("訂單詳情");
        ((PayContract.Presenter) getPresenter()).loadPayDetails(""+ UserManager.getUser().userinfo.user_id,getIntent().getStringExtra("id"),true,true);

        initAdapter();

    }
}
