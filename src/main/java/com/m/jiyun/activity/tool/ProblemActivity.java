/*
 * Lists items in pages of 20, with keyword search, pull-to-refresh and load-more. The refresh
 * listener, the search button and showTextList share page and isRefreshing. Refresh and search
 * reset page to 1 and clear the list, and load-more increments page. showTextList replaces or
 * appends the returned rows depending on isRefreshing. Tapping a row's title shows or hides its
 * HTML detail, and that state is kept on the row's bean. The screen also places a phone call,
 * which needs CALL_PHONE, and opens ServiceActivity.
 */
package com.m.jiyun.activity.tool;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.m.jiyun.R;
import com.m.jiyun.activity.ServiceActivity;
import com.m.jiyun.base.BaseActivity;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.TextListDetailContract;
import com.m.jiyun.entity.TextListBean;
import com.m.jiyun.presenter.ProductPresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;

public class ProblemActivity extends BaseActivity implements TextListDetailContract.View2 {
    private BaseRecyclerAdapter adapter;
    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Page number, starting at 1, sent to the presenter as text. Refresh and search reset it to 1.
     */
    private int page = 1;
    /**
     * True when the next response should replace the list, false when it should be appended. It
     * starts true, so the first load from init replaces.
     */
    private boolean isRefreshing = true;

    private void initRefresh() {
        this.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        this.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        this.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page (1 becomes 2, and so on) with the typed keyword. The result
                // goes to the single-argument adapter call.
                ProblemActivity.this.isRefreshing = false;
                ProblemActivity.this.page++;
                ((TextListDetailContract.Presenter) ProblemActivity.this.getPresenter()).loadTextListDetail(ProblemActivity.this.content.getText().toString(), "1", "" + ProblemActivity.this.page, "20", true, true);
                // Stops the footer animation after 500 ms, whatever the request's outcome.
                // showTextList sets the no-more-data state later.
                ProblemActivity.this.smartRefreshLayout.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ProblemActivity.this.isRefreshing = true;
                ProblemActivity.this.page = 1;
                // Clears the list before the request so the old rows disappear at once. The
                // response then arrives in showTextList with isRefreshing set.
                if (ProblemActivity.this.adapter.getData() != null) {
                    ProblemActivity.this.adapter.getData().clear();
                    ProblemActivity.this.adapter.notifyDataSetChanged();
                }
                ((TextListDetailContract.Presenter) ProblemActivity.this.getPresenter()).loadTextListDetail(ProblemActivity.this.content.getText().toString(), "1", "" + ProblemActivity.this.page, "20", true, true);
                ProblemActivity.this.smartRefreshLayout.finishRefresh(500);
            }
        });
    }

    public TextListDetailContract.Presenter newPresenter() {
        return new ProductPresenterImpl(this);
    }

    @Override
    public void showTextList(BaseResponse<TextListBean> baseResponse) {
        if (this.isRefreshing) {
            // Refresh path: the returned list replaces the adapter's data.
            this.adapter.notifyDataChangeAfterLoadMore(baseResponse.getData().list, true);
        } else {
            this.adapter.addData(baseResponse.getData().list);
        }
        // A short page means the end of the data. For example, 13 rows turn off load-more, while a
        // full 20 turns it back on in case an earlier short page had switched it off.
        if (baseResponse.getData().list.size() < 20) {
            this.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.smartRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showLongToast(message);
    }

    public TextListDetailContract.View2 newView() {
        return this;
    }

    public void initAdapter() {
        // Starts with null data; rows arrive only through showTextList.
        this.adapter = new BaseRecyclerAdapter<TextListBean.ListBean>(this, null, R.layout.item_problem) {
            // Flips the expanded state of an item and redraws the list
            private void toggleItem(TextListBean.ListBean listBean, TextView titleView, TextView subtitleView, View view) {
                // isUpDown false means the up icon is shown and the detail is hidden; a tap
                // switches to the other state. notifyDataSetChanged then rebinds every row through
                // convert, which redraws from the bean, so the state survives view recycling.
                if (!listBean.isUpDown) {
                    Drawable drawable = ProblemActivity.this.getResources().getDrawable(R.drawable.ico_up);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so its
                    // minimum size is set first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                    subtitleView.setVisibility(View.GONE);
                    listBean.isUpDown = true;
                } else {
                    Drawable drawable = ProblemActivity.this.getResources().getDrawable(R.drawable.ico_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                    subtitleView.setVisibility(View.VISIBLE);
                    listBean.isUpDown = false;
                }
                notifyDataSetChanged();
            }

            @Override
            protected void convert(BaseViewHolder holder, TextListBean.ListBean listBean) {
                final TextView titleView = holder.getView(R.id.title);
                final TextView subtitleView = holder.getView(R.id.subtitle);
                titleView.setText(listBean.title);
                // detailcontent is rendered as HTML, so tags in it format the text instead of
                // showing up literally.
                subtitleView.setText(Html.fromHtml(listBean.detailcontent));
                // Same mapping as toggleItem: the bean's flag, not the recycled view, decides the
                // icon and whether the detail shows.
                if (!listBean.isUpDown) {
                    Drawable drawable = ProblemActivity.this.getResources().getDrawable(R.drawable.ico_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                    subtitleView.setVisibility(View.GONE);
                } else {
                    Drawable drawable = ProblemActivity.this.getResources().getDrawable(R.drawable.ico_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                    subtitleView.setVisibility(View.VISIBLE);
                }
                // A new listener is set on every bind, so a recycled title toggles the bean it now
                // shows, not the one it showed before.
                titleView.setOnClickListener(clicked -> toggleItem(listBean, titleView, subtitleView, clicked));
            }
        };
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter.openLoadAnimation(false);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseView createView() {
        return newView();
    }

    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    protected void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList permissions = new ArrayList();
            // Only CALL_PHONE is needed, for the call button. On API 23 and up it is requested
            // under code 100 when not yet granted.
            if (ActivityCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                permissions.add("android.permission.CALL_PHONE");
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, (String[]) permissions.toArray(new String[0]), 100);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    public void init() {
        StatusBarUtils.setTitleBar(this, this.actionBar);
        this.title.setText("常見問題");
        requestPermissions();
        initAdapter();
        // The first load uses an empty keyword, page 1, and the page size of 20 that showTextList
        // checks against.
        initRefresh();
        ((TextListDetailContract.Presenter) getPresenter()).loadTextListDetail("", "1", "" + this.page, "20", true, true);
    }

    @OnClick({R.id.close, R.id.search, R.id.service_phone, R.id.tv_service})
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.close) {
            finish();
            return;
        } else if (id == R.id.search) {
            // Search resets to page 1 and clears the list before asking for results for the typed
            // keyword. It leaves isRefreshing unchanged, so after a load-more the results are
            // appended to the now empty list.
            this.page = 1;
            this.adapter.getData().clear();
            this.adapter.notifyDataSetChanged();
            ((TextListDetailContract.Presenter) getPresenter()).loadTextListDetail(this.content.getText().toString(), "1", "" + this.page, "20", true, true);
            return;
        } else if (id != R.id.service_phone) {
            // Any other ID returns here without starting an activity.
            if (id != R.id.tv_service) {
                return;
            }
            intent = new Intent(this, ServiceActivity.class);
        } else {
            // ACTION_CALL dials without a confirmation screen and needs CALL_PHONE; without the
            // grant it is asked for again instead.
            if (ActivityCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions();
                return;
            }
            intent = new Intent();
            intent.setAction("android.intent.action.CALL");
            // The number in the tel URI is fixed in code.
            intent.setData(Uri.parse("tel: 10010"));
        }
        // Both remaining branches end here, starting either ServiceActivity or the call intent.
        startActivity(intent);
    }
}
