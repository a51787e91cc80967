/*
 * Fee calculator screen: it reads a weight, checks it, and asks the freight presenter to
 * calculate, and the presenter's answer arrives in showFreight and is written to the result text.
 * Its static helpers for checking input and getting the user id are shared by the other calculator
 * fragments in this package.
 */
package com.m.jiyun.fragment.tool.calculator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.FreightContract;
import com.m.jiyun.entity.FreightBean;
import com.m.jiyun.presenter.HistoryPresenter;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;

import io.reactivex.ObservableTransformer;

/**
 * Fee for collecting a parcel of the given weight at a pickup point. SendCostFragment extends it
 * for delivery, and WeightCostFragment shares its input check.
 */
public class MustCostFragment extends BaseFragment implements FreightContract.View {
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.result)
    TextView result;

    /**
     * Callers cast this presenter to FreightContract.Presenter, so it must implement that
     * interface.
     */
    @Override
    public BasePresenter createPresenter() {
        return new HistoryPresenter(mContext);
    }

    @Override
    public BaseView createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_must_cost;
    }

    @Override
    public void init() {
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public void showFreight(BaseResponse<FreightBean> response) {
        FreightBean bean = response.getData();
        // Fields are appended as their text form, on one line each for the total fee, the
        // first-weight and per-step renewal cost, and the surcharge.
        result.setText("運費：HK$" + bean.fee + "\n首重：HK$" + bean.initialcost + "，續重：HK$" + bean.renewalcost + "/" + bean.renewalweight + "KG\n附加費：HK$" + bean.surcharge);
    }

    /**
     * Both result callbacks render the same way.
     */
    @Override
    public void showFreightDetail(BaseResponse<FreightBean> response) {
        showFreight(response);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @OnClick(R.id.calculate)
    public void onClick(View view) {
        String value = readNumber(weight);
        // A null value means a toast has already reported the bad input, so nothing is sent.
        if (value != null) {
            ((FreightContract.Presenter) getPresenter()).calculateFreight(userId(), value, true, true);
        }
    }

    /**
     * The typed number, or null after a message when the field is empty or not a number.
     */
    static String readNumber(EditText input) {
        // Trimmed first, so ' 2.5 ' passes, and the trimmed text is returned as it is, not
        // reformatted, so '2.50' stays '2.50'.
        String text = input.getText().toString().trim();
        try {
            // Parsed only as a check; an empty field throws NumberFormatException and takes the
            // toast path.
            Double.parseDouble(text);
            return text;
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast("請輸入正確數字");
            return null;
        }
    }

    /**
     * The tools tab is open to signed-out users; they send an empty id.
     */
    static String userId() {
        return UserManager.getInstance().userinfo == null ? "" : UserManager.getInstance().userinfo.user_id + "";
    }
}
