/*
 * Delivery-fee variant of the weight calculator that reuses the parent's binding and input check
 * but sends the chosen area type along with the weight.
 */
package com.m.jiyun.fragment.tool.calculator;

import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.m.jiyun.R;
import com.m.jiyun.contract.FreightContract;

/**
 * Fee for delivering a parcel of the given weight to an address, by area type: "1" 住宅區, "2"
 * 工商業區.
 */
public class SendCostFragment extends MustCostFragment {
    @BindView(R.id.residential)
    RadioButton residential;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_cost;
    }

    /**
     * The parent binding calls target.onClick, which dispatches here, so overriding onClick alone
     * changes the request.
     */
    @Override
    public void onClick(View view) {
        String value = readNumber(weight);
        if (value != null) {
            ((FreightContract.Presenter) getPresenter()).loadFreight(userId(), value, residential.isChecked() ? "1" : "2", true, true);
        }
    }
}
