/*
 * Shows a forwarding address that the user can copy. Its receiver line adds the user's id and
 * nickname. init sets up the action bar, writes a provisional receiver line and asks the
 * ProfilePresenter from newPresenter to load. showResult then fills the address, receiver and
 * phone from the returned SiteBean, and showError only shows a toast. Clicks on the four bound
 * views go through onClick, which closes the screen, copies the shown text, opens address
 * management or opens a text page.
 */
package com.m.jiyun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.activity.address.HKAddressActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.CommonContract;
import com.m.jiyun.entity.SiteBean;
import com.m.jiyun.presenter.ProfilePresenter;
import com.m.jiyun.utils.CommonUtil;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

public class TransferAddressActivity extends BaseActivity implements CommonContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kuaidi)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;


    public CommonContract.Presenter newPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public void showResult(BaseResponse response) {
        // The data must be a SiteBean, or this cast throws ClassCastException; a null bean fails
        // on the next line.
        SiteBean bean= (SiteBean) response.getData();
        address.setText(bean.m_address);
        // Replaces the placeholder's receiver with the site's and keeps the member code after it.
        name.setText(String.format("%s - 轉 %s/%s %s",bean.m_receiver,UserManager.getInstance().userinfo.id,UserManager.getInstance().userinfo.nickname,bean.m_post));
        phone.setText(bean.m_contact);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    public CommonContract.View2 asView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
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
    public int getLayoutId() {
        return R.layout.activity_transfer_address;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText(getResources().getString(R.string.home_address_title));
        // This line stays until showResult overwrites it. This line and showResult both read
        // UserManager's userinfo, which must be loaded before the screen opens.
        name.setText("林先生 - 轉 " + UserManager.getInstance().userinfo.id + "/" + UserManager.getInstance().userinfo.nickname);
        ((CommonContract.Presenter) getPresenter()).loadCommon(true, true);
    }

    @OnClick({R.id.close, R.id.button, R.id.textView15, R.id.textView22})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            // The copy takes whatever the three views show at click time, so a copy made before
            // the response arrives carries the provisional receiver line.
            case R.id.textView15:
                //复制
                CommonUtil.copyToClipboard("地址"+address.getText().toString()+"收货人"+name.getText().toString()+"手机号"+phone.getText().toString(), this);
                break;
            case R.id.button:
                //管理
                startActivity(new Intent(this, HKAddressActivity.class));
                break;
            case R.id.textView22:
                Intent intent = new Intent(this, TextContentActivity.class);
                // The id goes as a String extra, so the receiving screen has to read it as a
                // String.
                intent.putExtra("id", "10");
                startActivity(intent);
                break;

        }
    }
}
