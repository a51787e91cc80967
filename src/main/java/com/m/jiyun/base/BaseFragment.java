/*
 * Base for fragments that pair a view with a presenter, plus visibility tracking. onCreateView
 * inflates the layout, binds ButterKnife to the fragment, creates and attaches the presenter, and
 * calls init. onDestroyView detaches the presenter and unbinds the views. A fragment counts as
 * showing only while its parent is shown, it is selected and it is resumed. setShowed recomputes
 * that state and pushes it down to child BaseFragments, calling showChanged when it flips.
 */
package com.m.jiyun.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.m.jiyun.tab.TabPagerViewHolder;

import java.util.List;

public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends com.trello.rxlifecycle3.components.support.RxFragment {

  protected boolean isParentShowed = false;
  protected boolean isSelected;
  protected boolean isResume = false;
  public Context mContext;

  private Unbinder unbinder;

  private P presenter;

  private V view;

  public abstract P createPresenter();

  public abstract V createView();

  public abstract int getLayoutId();

  public abstract void init();

  public P getPresenter() {
    return presenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    //设置加载布局
    View view = inflater.inflate(getLayoutId(), container, false);

    //ButterKnife引入
    unbinder = ButterKnife.bind(this, view);

    // 宿主 Activity 作为上下文
    mContext = getActivity();
    if (presenter == null) {
      presenter = createPresenter();
    }
    if (this.view == null) {
      this.view = createView();
    }
    if (presenter != null && view != null) {
      presenter.attachView(this.view);
    }
    init();
    return view;
  }

  //是否正在展示
  final public boolean isShowing() {
    return isParentShowed && isSelected && isResume;
  }

  /**
   * Example: parent shown and resumed but not selected gives lastState false. setSelected(true)
   * makes currentState true, so each child BaseFragment is told its parent is showing, and
   * showChanged(true) fires. Repeating the same flags notifies no one.
   */
  final public void setShowed(boolean showed, boolean selected, boolean resume) {
    boolean lastState = isSelected && isParentShowed && isResume;
    boolean currentState = showed && selected && resume;
    boolean isChanged = lastState != currentState;

    isParentShowed = showed;
    isSelected = selected;
    isResume = resume;

    //判断展示状态是否变化
    if (isChanged) {
      // 处理 ParentShowed 变化
      if (isAdded()) {
        // Guarded by isAdded because getChildFragmentManager throws while the fragment has no
        // host.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment child : fragments) {
          if (child instanceof BaseFragment) {
            ((BaseFragment) child).setParentSelected(isShowing());
          }
        }
      }
      showChanged(isShowing());
    }
  }

  final public void setParentSelected(boolean showed) {
    setShowed(showed, isSelected, isResume);
  }

  final public void setSelected(boolean selected) {
    setShowed(isParentShowed, selected, isResume);
  }

  /**
   * Subclass hook, called only when the combined showing state changes; empty by default.
   */
  protected void showChanged(boolean showed) {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) {
      presenter.detachView();
    }
    if(unbinder != null){
      unbinder.unbind();
    }
  }

  protected TabPagerViewHolder tabPagerViewHolder;
  public void bindTab(TabPagerViewHolder tabPagerViewHolder){
    this.tabPagerViewHolder = tabPagerViewHolder;
  }
}
