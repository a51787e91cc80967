/*
 * Dimension calculator worked out on the device with no presenter or request: it checks three
 * sizes in order and shows their volumetric weight.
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
import com.m.jiyun.base.BaseView;

/**
 * Volumetric weight from length × width × height in cm, divided by 6000, computed on the device.
 */
public class WeightCostFragment extends BaseFragment {
    @BindView(R.id.length)
    EditText length;
    @BindView(R.id.width)
    EditText width;
    @BindView(R.id.height)
    EditText height;
    @BindView(R.id.result)
    TextView result;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_cost;
    }

    @Override
    public void init() {
    }

    @OnClick(R.id.calculate)
    public void onClick(View view) {
        // Each field is checked only if the one before it passed, so a bad length shows one toast
        // and skips width and height.
        String l = MustCostFragment.readNumber(length);
        String w = l == null ? null : MustCostFragment.readNumber(width);
        String h = w == null ? null : MustCostFragment.readNumber(height);
        if (h != null) {
            // Example: 60 × 40 × 30 = 72000, and dividing by 6000 gives 12.00 KG; the fields are
            // parsed again because readNumber returns text.
            double kg = Double.parseDouble(l) * Double.parseDouble(w) * Double.parseDouble(h) / 6000;
            // String.format uses the default locale, so some locales show a comma as the decimal
            // mark.
            result.setText("體積重量：" + String.format("%.2f", kg) + "KG");
        }
    }
}
