/*
 * Account tab that switches between a signed-out login panel and a signed-in user card, depending
 * on whether UserManager holds user info. Each refresh re-reads that state and, when signed in,
 * asks the presenter to load the user by id; the answer comes back through showUser or showError.
 * Refresh runs from init, whenever the tab becomes shown, and after a child activity returns
 * RESULT_OK, so a login finished in LoginActivity updates the panel.
 */
package com.m.jiyun.fragment.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.activity.AboutUsActivity;
import com.m.jiyun.activity.MyBonusActivity;
import com.m.jiyun.activity.NotifyActivity;
import com.m.jiyun.activity.ServiceActivity;
import com.m.jiyun.activity.address.HKAddressActivity;
import com.m.jiyun.activity.goods.GoodsActivity;
import com.m.jiyun.activity.login.ModifyPwdActivity;
import com.m.jiyun.activity.topup.TopUpActivity;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.UserContract;
import com.m.jiyun.entity.UserBean;
import com.m.jiyun.presenter.CouponPresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

/**
 * "My" tab. Signed out it shows the LoginFragment panel; signed in, the user card and the entries
 * to the account screens. It reloads when it becomes visible and after a login result.
 */
public class MyFragment extends BaseFragment implements UserContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.login_panel)
    View loginPanel;
    @BindView(R.id.user_panel)
    LinearLayout userPanel;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.score)
    TextView score;

    /**
     * refresh casts this presenter to UserContract.Presenter, so whatever is returned here must
     * implement that interface.
     */
    @Override
    public BasePresenter createPresenter() {
        return new CouponPresenterImpl(mContext);
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Uses the bound views, so it must run after binding: it hides the back button, sets the tab
     * title, then draws the current sign-in state.
     */
    @Override
    public void init() {
        StatusBarUtils.fitStatusBar(getActivity(), actionBar);
        close.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.tab_my));
        refresh();
    }

    /**
     * The two panels are mutually exclusive, and exactly one is visible after every call.
     */
    private void refresh() {
        boolean signedIn = UserManager.getInstance().userinfo != null;
        loginPanel.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        userPanel.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        // Only a signed-in user triggers a request; when signed out, the old nickname and balances
        // stay in the hidden user panel.
        if (signedIn) {
            ((UserContract.Presenter) getPresenter()).loadUser("" + UserManager.getInstance().userinfo.user_id, false, false);
        }
    }

    /**
     * loginPanel is null before the views are bound and after unbind clears them, so this check
     * keeps a visibility change outside that window from touching views.
     */
    @Override
    protected void showChanged(boolean showed) {
        if (showed && loginPanel != null) {
            refresh();
        }
    }

    /**
     * Activities started through getParentFragment() in LoginFragment report back here;
     * requestCode is ignored, any RESULT_OK re-reads the sign-in state, and a cancelled result
     * changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && loginPanel != null) {
            refresh();
        }
    }

    /**
     * Gives the presenter the fragment's bindToLifecycle transformer to apply to its request
     * streams.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    /**
     * Values are appended as they are, so a money value of 12.5 shows as 餘額：HK$ 12.5, and the
     * exact text follows UserBean's field types.
     */
    @Override
    public void showUser(BaseResponse<UserBean> result) {
        UserBean user = result.getData();
        nickname.setText(user.nickname);
        money.setText("餘額：HK$ " + user.money);
        score.setText("積分：" + user.score);
    }

    @Override
    public void showError(String message) {
        ToastUtil.showShortToast(message);
    }

    /**
     * Each listed id maps to one screen in the switch below, so a new id here needs a matching
     * case.
     */
    @OnClick({R.id.my_bonus, R.id.notify, R.id.modify_pwd, R.id.about_us, R.id.hk_address, R.id.top_up, R.id.goods, R.id.customer_service})
    public void onClick(View view) {
        Class<?> target = null;
        switch (view.getId()) {
            case R.id.my_bonus:
                target = MyBonusActivity.class;
                break;
            case R.id.notify:
                target = NotifyActivity.class;
                break;
            case R.id.modify_pwd:
                target = ModifyPwdActivity.class;
                break;
            case R.id.about_us:
                target = AboutUsActivity.class;
                break;
            case R.id.hk_address:
                target = HKAddressActivity.class;
                break;
            case R.id.top_up:
                target = TopUpActivity.class;
                break;
            case R.id.goods:
                target = GoodsActivity.class;
                break;
            case R.id.customer_service:
                target = ServiceActivity.class;
                break;
        }
        // These screens start with plain startActivity, so closing them produces no
        // onActivityResult refresh.
        startActivity(new Intent(mContext, target));
    }
}
