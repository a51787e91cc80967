/*
 * Shows a search box above three tabs, each holding an InviteSomeFragment built from one tab title
 * and the "type" extra of the launching intent. init connects the tab strip to a ViewPager that
 * holds those fragments. The search button publishes the typed text on the default EventBus
 * instead of calling a fragment, and close ends the activity. No presenter or view contract is
 * used, so both factory methods return null.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.MessageWrap;
import com.m.jiyun.fragment.tool.InviteSomeFragment;
import com.m.jiyun.utils.StatusBarUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InviteSomeActivity extends BaseActivity {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.sliding)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled in init in the same order as titles, so tab i shows fragments.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"香港島", "九龍", "新界"};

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
        return R.layout.activity_invite_some;
    }

    @Override
    public void init() {
        StatusBarUtils.setTitleBar(this, this.actionBar);
        this.title.setText(getIntent().getStringExtra("title"));
        // Walks titles once and adds one fragment per title. A missing "type" extra falls back to
        // 1.
        int i = 0;
        while (true) {
            String[] tabTitles = this.titles;
            if (i < tabTitles.length) {
                this.fragments.add(InviteSomeFragment.newInstance(tabTitles[i], getIntent().getIntExtra("type", 1)));
                i++;
            } else {
                // With three titles the limit is 2, so every page stays alive and keeps its state
                // when the user switches tabs.
                this.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
                this.slidingTabLayout.setViewPager(this.viewPager, this.titles, this, this.fragments);
                return;
            }
        }
    }

    @OnClick({R.id.close, R.id.search})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.search) {
            // The keyword is sent as a MessageWrap event to whatever subscribers are registered at
            // that moment. An empty box still posts an empty string.
            EventBus.getDefault().post(MessageWrap.getInstance(this.content.getText().toString()));
        }
    }
}
