/*
 * Hosts three cost calculators as fragments in R.id.fragment and switches between them with a
 * radio group. Only the checked calculator is shown; the others are hidden but kept. The intent
 * extra "type" (default 1) picks the first tab: init checks that button, and onCheckedChanged adds
 * or shows the matching fragment. Fragments are created on first selection and tagged "rb1" to
 * "rb3", and init uses those tags to find them again.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.fragment.tool.calculator.MustCostFragment;
import com.m.jiyun.fragment.tool.calculator.SendCostFragment;
import com.m.jiyun.fragment.tool.calculator.WeightCostFragment;
import com.m.jiyun.utils.StatusBarUtils;

public class CalculatorActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    private MustCostFragment mustCostFragment;
    private SendCostFragment sendCostFragment;
    private WeightCostFragment weightCostFragment;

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
        return R.layout.activity_calculator;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("計算器");
        // Values 1 to 3 check rb1 to rb3. Any other value checks nothing here, so no fragment is
        // added by init.
        int type = getIntent().getIntExtra("type", 1);
        // After a recreation the calculators already added come back by tag, so they are hidden
        // and reused rather than added again.
        mustCostFragment = (MustCostFragment) getSupportFragmentManager().findFragmentByTag("rb1");
        sendCostFragment = (SendCostFragment) getSupportFragmentManager().findFragmentByTag("rb2");
        weightCostFragment = (WeightCostFragment) getSupportFragmentManager().findFragmentByTag("rb3");
        // The listener is attached before setChecked so that the first check goes through
        // onCheckedChanged and puts its fragment on screen.
        radioGroup.setOnCheckedChangeListener(this);
        switch (type) {
            case 1:
                rb1.setChecked(true);
                break;
            case 2:
                rb2.setChecked(true);
                break;
            case 3:
                rb3.setChecked(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each change hides every known fragment first, then adds or shows the chosen one in the
        // same transaction, so at most one calculator is visible. Example: the first switch from
        // rb1 to rb3 hides mustCostFragment and adds a new WeightCostFragment tagged "rb3".
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        switch (checkedId) {
            case R.id.rb1:
                // A null field means this calculator was never added, or was not found by tag in
                // init, so it is created and added now.
                if (mustCostFragment == null) {
                    mustCostFragment = new MustCostFragment();
                    transaction.add(R.id.fragment, mustCostFragment, "rb1");
                } else {
                    transaction.show(mustCostFragment);
                }
                break;
            case R.id.rb2:
                if (sendCostFragment == null) {
                    sendCostFragment = new SendCostFragment();
                    transaction.add(R.id.fragment, sendCostFragment, "rb2");
                } else {
                    transaction.show(sendCostFragment);
                }
                break;
            case R.id.rb3:
                if (weightCostFragment == null) {
                    weightCostFragment = new WeightCostFragment();
                    transaction.add(R.id.fragment, weightCostFragment, "rb3");
                } else {
                    transaction.show(weightCostFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();

    }

    /**
     * Null checks are needed because each fragment exists only after its tab has been selected
     * once.
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (mustCostFragment != null) {
            transaction.hide(mustCostFragment);
        }
        if (sendCostFragment != null) {
            transaction.hide(sendCostFragment);
        }
        if (weightCostFragment != null) {
            transaction.hide(weightCostFragment);
        }
    }

    /**
     * The close view in the action bar ends this screen.
     */
    @OnClick(R.id.close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }
}
