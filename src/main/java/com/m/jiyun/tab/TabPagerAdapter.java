/*
 * Creates each page from its TabItem's fragment class, binds the page to its tab view, and records
 * the instance by position. Page selection and the fragments' own resume and pause all lead into
 * updateShowed, which recomputes the three flags passed to BaseFragment.setShowed. Call setTabs
 * before TabPagerLayout.setupWithViewPager, which reads the tab list from this adapter.
 */
package com.m.jiyun.tab;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.m.jiyun.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of the given ViewPager, which it attaches itself to. It drives each BaseFragment page's
 * showing state: selected is the ViewPager's current page, resumed follows the fragment's own
 * resume and pause, and the parent is showed unless the pager sits in a BaseFragment that is not
 * showing (that parent then passes its changes on to its pages itself).
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    List<TabItem> tabs = new ArrayList<>();
    /**
     * Page instances by position, filled in as the pager instantiates them; a null slot is a page
     * not yet created.
     */
    private Fragment[] fragments = new Fragment[0];

    public TabPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager) {
        // Only the current page is moved to resumed, so a fragment's resume and pause also mark
        // page switches.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every known page is recomputed, because one selection changes the selected flag
                // of both the old page and the new one.
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        updateShowed(fragment, fragment.isResumed());
                    }
                }
            }
        });
        // false registers non-recursively, so only fragments this manager holds directly are
        // reported, and updateShowed also ignores any fragment that is not a page.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                updateShowed(f, true);
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                updateShowed(f, false);
            }
        }, false);
    }

    /**
     * Shows the tabs, starting on page currentItem. Every page stays alive, so a page's view is
     * created once (MessageFragment registers with EventBus in each view creation).
     */
    public void setTabs(int currentItem, List<TabItem> tabs) {
        this.tabs = tabs;
        fragments = new Fragment[tabs.size()];
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(this);
        viewPager.setCurrentItem(currentItem, false);
    }

    private void updateShowed(Fragment fragment, boolean resumed) {
        // Fragment.equals is identity, so this finds the exact instance, or -1 for a fragment that
        // is not a page.
        int position = Arrays.asList(fragments).indexOf(fragment);
        if (position < 0 || !(fragment instanceof BaseFragment)) {
            return;
        }
        Fragment parent = fragment.getParentFragment();
        // A parent that is not a BaseFragment, including no parent at all, counts as showing.
        boolean parentShowed = !(parent instanceof BaseFragment) || ((BaseFragment) parent).isShowing();
        ((BaseFragment) fragment).setShowed(parentShowed, position == viewPager.getCurrentItem(), resumed);
    }

    @Override
    public Fragment getItem(int position) {
        Class<? extends Fragment> fragment = tabs.get(position).fragment;
        // Created through the manager's FragmentFactory instead of with new, so a custom factory
        // can supply constructor arguments.
        return fragmentManager.getFragmentFactory().instantiate(fragment.getClassLoader(), fragment.getName());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns a fragment already found by tag when one is restored, so reused
        // instances are also bound and recorded.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).bindTab(tabs.get(position).tab);
        }
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
