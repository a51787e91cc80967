/*
 * Runs the messages tab, made of a header preview of the latest customer-service message from the
 * Unicorn SDK and a paged list of text notices fetched through the presenter. init fills the
 * preview, registers with EventBus and builds the adapter. For a signed-in user it also requests
 * page 1 and installs the refresh and load-more handlers; showChanged does the same later if a
 * user signs in after init. showTextList hands a refresh result to notifyDataChangeAfterLoadMore
 * and appends a load-more result, advancing pageNum only when an appended page arrives. Each
 * MessageBean event received on EventBus rebuilds the preview.
 */
package com.m.jiyun.fragment.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.m.jiyun.R;
import com.m.jiyun.activity.ServiceActivity;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.TextListContract;
import com.m.jiyun.entity.MessageBean;
import com.m.jiyun.entity.ServiceMsgBean;
import com.m.jiyun.entity.TextListBean;
import com.m.jiyun.presenter.SearchPresenterImpl;
import com.m.jiyun.utils.StatusBarUtils;
import com.m.jiyun.utils.UserManager;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.ObservableTransformer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment implements TextListContract.View2 {

    @BindView(R.id.action_bar)
    ConstraintLayout actionBar;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView timeStr;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created with null data in setupAdapter, which is why onRefresh checks getData() for null
     * before clearing.
     */
    private com.github.library.BaseRecyclerAdapter<TextListBean.ListBean> adapter;

    /**
     * Sent as the limit on every list request.
     */
    private int pageSize = 20;
    /**
     * The last page added to the list. It starts at 1, goes back to 1 on refresh and rises only in
     * showTextList.
     */
    private int pageNum = 1;
    /**
     * True for the first load and for refreshes, false after a load-more. showTextList reads it to
     * choose how the result is added.
     */
    private boolean refreshing = true;
    /** Set once the list request and the refresh handlers are set up for a signed-in user. */
    private boolean listStarted;

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the device's default
     * time zone and locale. For example, "MM-dd" gives a five-character month-day string.
     */
    public static String formatTime(long time, String format) {
        Date tempDate = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(tempDate);
    }

    /**
     * Sets listStarted first so that showChanged will not start the list a second time. It then
     * installs the classic header and footer and the combined refresh and load-more listener.
     */
    private void setupRefresh() {
        listStarted = true;
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load the next page
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // refreshing is cleared before the request so the result is appended. The next
                // page is asked for, so the first load-more asks for page 2; pageNum rises only
                // when that page arrives, so a failed load-more asks for the same page again.
                refreshing = false;
                ((TextListContract.Presenter) getPresenter()).loadTextList(UserManager.getInstance().userinfo.user_id + "", (pageNum + 1) + "", pageSize + "", false, false);
                // Closes the footer after a 500 ms delay, whether or not the response has arrived
                // by then.
                smartRefreshLayout.finishLoadMore(500);
            }

            // Reload from the first page
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshing = true;
                pageNum = 1;
                // Items are cleared before the request, so the list shows empty while page 1
                // reloads.
                if (adapter.getData() != null) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                ((TextListContract.Presenter) getPresenter()).loadTextList(UserManager.getInstance().userinfo.user_id + "", pageNum + "", pageSize + "", false, false);
                smartRefreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Returns an RxLifecycle transformer that ends a stream when this fragment reaches PAUSE.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.PAUSE);
    }

    /**
     * For a load-more result, pageNum rises by one and the items are appended. Otherwise the items
     * go to notifyDataChangeAfterLoadMore with true. A page under 20 items marks the end; 20 or
     * more turns load-more back on. For example, with pageNum 2 a load-more that returns 7 items
     * sets pageNum to 3 and stops further loading.
     */
    @Override
    public void showTextList(BaseResponse<TextListBean> textListBean) {
        if (!refreshing) {
            pageNum++;
            adapter.addData(textListBean.getData().list);
        } else {
            adapter.notifyDataChangeAfterLoadMore(textListBean.getData().list, true);
        }
        if (textListBean.getData().list.size() < 20) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * createPresenter and createView delegate to these two builders.
     */
    public TextListContract.Presenter buildPresenter() {
        return new SearchPresenterImpl(mContext);
    }

    public TextListContract.View2 buildView() {
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView createView() {
        return buildView();
    }

    /**
     * Each row shows the title and the detailcontent with every <p> and </p> removed and the ends
     * trimmed, so "<p> Hi </p>" shows as "Hi". Tapping the details view opens TextContentActivity
     * with the title, the unstripped detailcontent and type "msg".
     */
    public void setupAdapter() {
        adapter = new com.github.library.BaseRecyclerAdapter<TextListBean.ListBean>(mContext, null, R.layout.item_message) {

            @Override
            protected void convert(com.github.library.BaseViewHolder holder, TextListBean.ListBean item) {
                holder.setText(R.id.title, item.title);
                holder.setText(R.id.subtitle, item.detailcontent.replace("<p>", "").replace("</p>", "").trim());
                holder.getView(R.id.details).setOnClickListener(v -> openDetail(item, v));
            }

            private void openDetail(TextListBean.ListBean item, View v) {
                Intent intent = new Intent(mContext, TextContentActivity.class);
                intent.putExtra("title", item.title);
                intent.putExtra("detailcontent", item.detailcontent);
                intent.putExtra("type", "msg");
                startActivity(intent);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }


    /**
     * The preview is filled only when a last message exists. The list request and the refresh
     * handlers are set up only for a signed-in user, so for a signed-out user the list stays
     * empty until a sign-in (showChanged).
     */
    @Override
    public void init() {
        StatusBarUtils.fitStatusBar(getActivity(), actionBar);
        close.setVisibility(View.GONE);
        title.setText("最新消息");
        // Preview of the latest customer service message
        IMMessage message = Unicorn.queryLastMessage();
        if (message != null) {
            // Maps the message type value to preview text. Type 0 shows the message text itself.
            // Type 100 shows the content field of the attachment JSON parsed into ServiceMsgBean.
            // Each other listed value shows a fixed label. Any unlisted value leaves the previous
            // text in place.
            switch (message.getMsgType().getValue()) {
                case -1:
                    msg.setText("Unknown");
                    break;
                case 0:
                    msg.setText(message.getContent());
                    break;
                case 1:
                    msg.setText("图片");
                    break;
                case 2:
                    msg.setText("语音");
                    break;
                case 3:
                    msg.setText("视频");
                    break;
                case 4:
                    msg.setText("位置");
                    break;
                case 5:
                    msg.setText("通知消息");
                    break;
                case 6:
                    msg.setText("文件");
                    break;
                case 7:
                    msg.setText("音视频通话");
                    break;
                case 100: {
                    ServiceMsgBean serviceMsgBean = new Gson().fromJson(message.getAttachStr(), ServiceMsgBean.class);
                    msg.setText(serviceMsgBean.content);
                    break;
                }
                case 101:
                    msg.setText("七鱼接入方自定义消息");
                    break;
                case 102:
                    msg.setText("七鱼custom消息");
                    break;
                case 11:
                    msg.setText("机器人消息");
                    break;
                case 12:
                    msg.setText("通话记录");
                    break;
                default:
                    break;
            }
            // The preview time keeps only month and day, with no year or hour.
            long time = message.getTime();
            timeStr.setText(formatTime(time, "MM-dd"));
        }
        // Registration here lets getMessage receive MessageBean events on the main thread.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The adapter must exist before any list request, because showTextList writes into it.
        setupAdapter();
        if (UserManager.getInstance().userinfo != null) {
            ((TextListContract.Presenter) getPresenter()).loadTextList(UserManager.getInstance().userinfo.user_id + "", pageNum + "", pageSize + "", false, false);
            setupRefresh();
        }
    }

    /**
     * A user who signed in while the app runs: the first page loads when the page is next shown.
     */
    @Override
    protected void showChanged(boolean showed) {
        // A non-null adapter means init has run. The listStarted check keeps the request and
        // handlers from being set up twice.
        if (showed && adapter != null && !listStarted && UserManager.getInstance().userinfo != null) {
            ((TextListContract.Presenter) getPresenter()).loadTextList(UserManager.getInstance().userinfo.user_id + "", pageNum + "", pageSize + "", false, false);
            setupRefresh();
        }
    }

    /**
     * Each MessageBean event re-queries the last Unicorn message and repeats the same type-to-text
     * mapping and month-day time as init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MessageBean messageBean) {

        IMMessage message = Unicorn.queryLastMessage();
        if (message != null) {
            switch (message.getMsgType().getValue()) {
                case -1:
                    msg.setText("Unknown");
                    break;
                case 0:
                    msg.setText(message.getContent());
                    break;
                case 1:
                    msg.setText("图片");
                    break;
                case 2:
                    msg.setText("语音");
                    break;
                case 3:
                    msg.setText("视频");
                    break;
                case 4:
                    msg.setText("位置");
                    break;
                case 5:
                    msg.setText("通知消息");
                    break;
                case 6:
                    msg.setText("文件");
                    break;
                case 7:
                    msg.setText("音视频通话");
                    break;
                case 100: {
                    ServiceMsgBean serviceMsgBean = new Gson().fromJson(message.getAttachStr(), ServiceMsgBean.class);
                    msg.setText(serviceMsgBean.content);
                    break;
                }
                case 101:
                    msg.setText("七鱼接入方自定义消息");
                    break;
                case 102:
                    msg.setText("七鱼custom消息");
                    break;
                case 11:
                    msg.setText("机器人消息");
                    break;
                case 12:
                    msg.setText("通话记录");
                    break;
                default:
                    break;
            }
            long time = message.getTime();
            timeStr.setText(formatTime(time, "MM-dd"));
        }
    }

    /**
     * Opens ServiceActivity. The id check matches the only id bound to this method.
     */
    @OnClick(R.id.kefu)
    public void onClick(View v) {
        if (v.getId() == R.id.kefu) {
            startActivity(new Intent(mContext, ServiceActivity.class));
        }
    }

}
