/*
 * Empty contract: the view and the presenter declare nothing beyond what BaseView and
 * BasePresenter provide.
 */
package com.m.jiyun.contract;

import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseView;

public interface PlaceholderContract {
    interface View2 extends BaseView {
    }

    abstract class Presenter extends BasePresenter<PlaceholderContract.View2>{
    }
}
