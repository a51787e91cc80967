/*
 * Hosts the four-tab main screen. init builds one TabItem per page, each pairing a fragment class,
 * a title string and a tab view. It then hands the list to TabPagerAdapter over the ViewPager and
 * links TabPagerLayout to that pager. The message tab uses a BadgeTab kept in badgeTab, so the
 * Unicorn unread-count listener can set its badge and post a MessageBean on the default EventBus.
 * The listener is registered at the end of init and removed in onDestroy. Both factory methods
 * return null, so no presenter or view is created.
 */
package com.m.jiyun.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.entity.MessageBean;
import com.m.jiyun.fragment.home.HomeFragment;
import com.m.jiyun.fragment.message.MessageFragment;
import com.m.jiyun.fragment.my.MyFragment;
import com.m.jiyun.fragment.tool.ToolFragment;
import com.m.jiyun.tab.BadgeTab;
import com.m.jiyun.tab.DrawableTab;
import com.m.jiyun.tab.TabBuilder;
import com.m.jiyun.tab.TabItem;
import com.m.jiyun.tab.TabPagerAdapter;
import com.m.jiyun.tab.TabPagerLayout;
import com.m.jiyun.utils.UserManager;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    private List<TabItem> tabs = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;
    private TabItem homeTab;
    private TabItem toolTab;
    private TabItem messageTab;
    private TabItem myTab;
    /**
     * Assigned inside init while messageTab is built and null before that, which is why the unread
     * listener is registered only after the tabs exist.
     */
    BadgeTab badgeTab;
    @BindView(R.id.content_vp)
    ViewPager mContentVp;
    @BindView(R.id.tabpager)
    TabPagerLayout tabPagerLayout;

    private void registerUnreadListener(boolean register) {
        Unicorn.addUnreadCountChangeListener(unreadListener, register);
    }

    private UnreadCountChangeListener unreadListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            badgeTab.setUnreadCount(count);
            EventBus.getDefault().post(new MessageBean("msg"));
        }
    };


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
        return R.layout.activity_main2;
    }

    @Override
    public void init() {
        // The push alias is set only when a user is logged in, using that user's id as text.
        if (UserManager.getInstance().userinfo != null)
            JPushInterface.setAlias(this, 1, "" + UserManager.getInstance().userinfo.id);
        homeTab = TabBuilder.create()
                .setFragment(HomeFragment.class)
                .setTitle(getResources().getString(R.string.tab_home))
                .setTab(new DrawableTab(tabPagerLayout, R.drawable.selector_navigator_bar_home))
                .build();
        toolTab = TabBuilder.create()
                .setFragment(ToolFragment.class)
                .setTitle(getResources().getString(R.string.tab_tool))
                .setTab(new DrawableTab(tabPagerLayout, R.drawable.selector_navigator_bar_tool))
                .build();
        messageTab = TabBuilder.create()
                .setFragment(MessageFragment.class)
                .setTitle(getResources().getString(R.string.tab_message))
                .setTab(badgeTab = new BadgeTab(tabPagerLayout))
                .build();
        myTab = TabBuilder.create()
                .setFragment(MyFragment.class)
                .setTitle(getResources().getString(R.string.tab_my))
                .setTab(new DrawableTab(tabPagerLayout, R.drawable.selector_navigator_bar_vip))
                .build();
        // Insertion order sets the page order: home, tool, message, then my.
        tabs.add(homeTab);
        tabs.add(toolTab);
        tabs.add(messageTab);
        tabs.add(myTab);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mContentVp);
        pagerAdapter.setTabs(0, tabs);
        tabPagerLayout.setupWithViewPager(mContentVp);
        registerUnreadListener(true);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the listener from updating badgeTab after the
        // activity is gone.
        registerUnreadListener(false);
        super.onDestroy();
    }
}
