/*
 * Fetches delivery options through the presenter's loadExpress and lists them in a RecyclerView.
 * showExpressList filters the reply down to the entry with id 4 before handing it to the adapter.
 * Errors are shown as a short toast.
 */
package com.m.jiyun.activity.tool;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.ExpressContract;
import com.m.jiyun.entity.ExpressBean;
import com.m.jiyun.presenter.NoticePresenter;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class ExpressActivity extends BaseActivity implements ExpressContract.View2 {
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private com.github.library.BaseRecyclerAdapter adapter;

    public ExpressContract.Presenter newPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public void showExpressList(BaseResponse<List<ExpressBean>> bean) {

        // Only entries whose id is 4 are kept. A reply with ids 1 to 5 gives one row, and a reply
        // without id 4 gives an empty list.
        List<ExpressBean> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().get(i).id == 4) {
                list.add(bean.getData().get(i));
            }
        }
        adapter.notifyDataChangeAfterLoadMore(list, true);
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShortToast(error);
    }

    public ExpressContract.View2 asView() {
        return this;
    }

    public void initAdapter() {
        // The adapter starts with null data and gets rows only from showExpressList, so it must
        // exist before loadExpress replies.
        adapter = new com.github.library.BaseRecyclerAdapter<ExpressBean>(this, null, R.layout.item_express) {
            @Override
            protected void convert(BaseViewHolder holder, ExpressBean data) {
                holder.setText(R.id.address_name, data.expressname);
                holder.setText(R.id.weight, data.initialcost);
                // Example: renewalcost "10" and renewalweight "0.5" produce "續重：HK$ 10/0.5KG".
                holder.setText(R.id.xuzhong, "續重：HK$ " + data.renewalcost + "/" + data.renewalweight + "KG");
                holder.setText(R.id.kuaidi, data.listtext);
                holder.setText(R.id.textView51, "首" + data.firstweight + "公斤");
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.openLoadAnimation(false);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    public void init() {
        StatusBarUtils.initActionBar(this, actionBar);
        title.setText("快遞與物流派件");
        // initAdapter must come before loadExpress because showExpressList dereferences adapter.
        initAdapter();
        ((ExpressContract.Presenter) getPresenter()).loadExpress(true, true);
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
