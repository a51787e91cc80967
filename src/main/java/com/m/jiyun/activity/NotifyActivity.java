/*
 * Shows four notification switches and keeps them in step with the user's settings on the server.
 * init asks the presenter for the current settings, and showNotify sets each switch from the n1 to
 * n4 values in the reply. Each switch has its own listener, which sends updateUserSetting with its
 * key, n1 to n4, and "1" or "2" for the new state. The user id for every call comes from
 * UserManager.getInstance().
 */
package com.m.jiyun.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.NotifyContract;
import com.m.jiyun.entity.NotifyBean;
import com.m.jiyun.presenter.OrderPresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

public class NotifyActivity extends BaseActivity implements NotifyContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.new_sw)
    Switch newSw;
    @BindView(R.id.kd_sw)
    Switch kdSw;
    @BindView(R.id.zq_sw)
    Switch zqSw;
    @BindView(R.id.msg_sw)
    Switch msgSw;
    /**
     * Only the close button is routed here.
     */
    @OnClick({R.id.close,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }


    public NotifyContract.Presenter buildPresenter() {
        // Methods below cast getPresenter's result to NotifyContract.Presenter, so this object
        // must implement it.
        return new OrderPresenterImpl(this);
    }

    @Override
    public void showResult(BaseResponse response) {

    }

    @Override
    public void showNotify(BaseResponse<NotifyBean> response) {
        // Only a value of exactly 1 checks a switch; 2, 0 or any other value leaves it unchecked.
        if (response.getData().n1 == 1) {
            newSw.setChecked(true);
        } else {
            newSw.setChecked(false);
        }
        if (response.getData().n2 == 1) {
            kdSw.setChecked(true);
        } else {
            kdSw.setChecked(false);
        }
        if (response.getData().n3 == 1) {
            zqSw.setChecked(true);
        } else {
            zqSw.setChecked(false);
        }
        if (response.getData().n4 == 1) {
            msgSw.setChecked(true);
        } else {
            msgSw.setChecked(false);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showLongToast(message);
    }

    public NotifyContract.View2 asView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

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
        return R.layout.activity_notify;
    }

    @Override
    public void init() {
        StatusBarUtils.fitActionBar(this, actionBar);
        title.setText("通知設定");
        ((NotifyContract.Presenter) getPresenter()).loadNotify(UserManager.getInstance().userinfo.id + "", true, true);

        // The listeners are attached here, after the settings request has gone out. A later
        // showNotify that changes a switch's checked state therefore also fires that switch's
        // listener, which sends the value back through updateUserSetting.
        newSw.setOnCheckedChangeListener((compoundButton, isChecked) -> setNewNotify(compoundButton, isChecked));
        kdSw.setOnCheckedChangeListener((compoundButton, isChecked) -> setKdNotify(compoundButton, isChecked));
        zqSw.setOnCheckedChangeListener((compoundButton, isChecked) -> setZqNotify(compoundButton, isChecked));
        msgSw.setOnCheckedChangeListener((compoundButton, isChecked) -> setMsgNotify(compoundButton, isChecked));
    }

    // "1" turns the notification on, "2" turns it off
    private void setNewNotify(CompoundButton compoundButton, boolean isChecked) {
        // Example: turning this switch on sends key "n1" with "1", and turning it off sends "n1"
        // with "2".
        if (isChecked) {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n1", "1", false, false);
        } else {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n1", "2", false, false);
        }
    }

    /**
     * Same pattern as the n1 setter, for key "n2".
     */
    private void setKdNotify(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n2", "1", false, false);
        } else {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n2", "2", false, false);
        }
    }

    /**
     * Same pattern, for key "n3".
     */
    private void setZqNotify(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n3", "1", false, false);
        } else {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n3", "2", false, false);
        }
    }

    /**
     * Same pattern, for key "n4".
     */
    private void setMsgNotify(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n4", "1", false, false);
        } else {
            ((NotifyContract.Presenter) getPresenter()).updateUserSetting(UserManager.getInstance().userinfo.id + "", "n4", "2", false, false);
        }
    }
}
