/*
 * Builds the home tab. On first run it shows a consent dialog, fits the action bar under the
 * status bar, and asks the presenter for the first page of banners and announcements using the
 * shared requestParams map. The HomeContract view callbacks showBanner and showAnnouncement draw
 * the results: banners go to the carousel through setupBanner, and announcement titles go to a
 * scrolling strip whose row is hidden when the list is empty. Taps on the five shortcut entries go
 * through onClick, which sends a signed-out user to the login screen before any target screen
 * opens.
 */
package com.m.jiyun.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.SimpleMF;
import com.m.jiyun.R;
import com.m.jiyun.activity.TransferAddressActivity;
import com.m.jiyun.activity.WebViewActivity;
import com.m.jiyun.activity.cargoconsolidation.CargoconsoLidationActivity;
import com.m.jiyun.activity.login.LoginActivity;
import com.m.jiyun.activity.pay.PayListActivity;
import com.m.jiyun.activity.stateofgoods.CargoStatusActivity;
import com.m.jiyun.activity.tobepaid.ToBePaidListActivity;
import com.m.jiyun.banner.BannerTitleImageAdapter;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.base.BasePresenter;
import com.m.jiyun.base.BaseResponse;
import com.m.jiyun.base.BaseView;
import com.m.jiyun.contract.HomeContract;
import com.m.jiyun.entity.AnnounBean;
import com.m.jiyun.entity.BannerBean;
import com.m.jiyun.presenter.CategoryPresenterImpl;
import com.m.jiyun.utils.PrefKeys;
import com.m.jiyun.utils.PrivacyDialog;
import com.m.jiyun.utils.ToastUtil;
import com.m.jiyun.utils.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements HomeContract.View2 {
    /**
     * Paging parameters shared by both requests in init. Values are stored as strings, so init
     * puts "1" and "10" here and passes this same map to loadBanner and loadAnnouncement.
     */
    public Map<String, Object> requestParams = new HashMap();
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.action_bar)
    ConstraintLayout appBar;
    @BindView(R.id.bannerTitle)
    SimpleMarqueeView bannerTitle;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.l1)
    LinearLayout l1;
    /**
     * Holds the latest banner items. Each showBanner call replaces it with a new list rather than
     * appending to it.
     */
    public List<BannerBean.ListDTO> bannerList = new ArrayList<>();

    /**
     * Returns an RxLifecycle transformer that ends a stream when this fragment reaches PAUSE. Any
     * stream composed with it delivers nothing after the fragment pauses.
     */
    @Override
    public <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.PAUSE);
    }

    /**
     * Copies the response items into a fresh bannerList and hands the same items to setupBanner.
     * The response must carry non-null data with a non-null list, or the field access throws.
     */
    @Override
    public void showBanner(BaseResponse<BannerBean> bannerBean) {
        bannerList = new ArrayList<>();
        for(BannerBean.ListDTO l:bannerBean.getData().list){
            bannerList.add(l);
        }
        setupBanner(bannerBean.getData().list);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }

    /**
     * Builds a new adapter over data on every call, so the carousel shows only the latest items.
     * The lifecycle observer ties the banner to this fragment's lifecycle. The equal indicator
     * widths keep the selected mark the same width as the others. Taps are routed to onBannerClick
     * with the item and its index.
     */
    public void setupBanner(List<BannerBean.ListDTO> data) {
        //创建适配器
        banner.setAdapter(new BannerTitleImageAdapter(mContext, data))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIntercept(false)
                .setIndicator(new RectangleIndicator(mContext))
                .setIndicatorHeight(8)
                .setIndicatorWidth(32, 32)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener((item, position) -> onBannerClick(item, position));
    }

    /**
     * Shows a short toast with the tapped index. The item itself is not read.
     */
    private void onBannerClick(Object item, int position) {
        Toast.makeText(mContext, "位置" + position, Toast.LENGTH_SHORT).show();
    }


    /**
     * Supplies the presenter that createPresenter returns.
     */
    public HomeContract.Presenter buildPresenter() {
        return new CategoryPresenterImpl(mContext);
    }

    /**
     * Collects each announcement's title into an array in list order and shows the titles in the
     * marquee, which starts flipping. With zero announcements the whole l1 row is hidden instead.
     * For example, three items give a three-title array and a visible row.
     */
    @Override
    public void showAnnouncement(BaseResponse<AnnounBean> announcementBean) {
        if (announcementBean.getData().list.size() > 0) {
            String strings[] = new String[announcementBean.getData().list.size()];
            for(int i=0;i<announcementBean.getData().list.size();i++){
                strings[i]=announcementBean.getData().list.get(i).title;
            }
            // The row is made visible again here because an earlier call with an empty list may
            // have hidden it.
            l1.setVisibility(View.VISIBLE);
            List<String> data = Arrays.asList(strings
            );
            // A new factory is built on each call, so the marquee holds only the titles from this
            // response.
            SimpleMF marqueeFactory = new SimpleMF<>(mContext);
            marqueeFactory.setData(data);
            bannerTitle.setMarqueeFactory(marqueeFactory);
            bannerTitle.startFlipping();
        } else {
            l1.setVisibility(View.GONE);
        }
    }

    public HomeContract.View2 buildView() {
        return this;
    }

    /**
     * createPresenter and createView delegate to buildPresenter and buildView, which supply the
     * presenter and this fragment as its view.
     */
    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView createView() {
        return buildView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void init() {
        // Ask for privacy consent until the user has agreed once
        if (!es.dmoral.prefs.Prefs.with(mContext).readBoolean(PrefKeys.PRIVACY_AGREED)) {
            // The dialog appears only while the stored PRIVACY_AGREED value is not true. Agreeing
            // enables JCollectionAuth and stores the flag, so later inits skip the dialog.
            // Disagreeing finishes the host activity. The two link callbacks open WebViewActivity
            // with a title and a url extra.
            PrivacyDialog.getInstance().setTitle("").setConfirmText("同意").setCancelText("退出應用").setListener(new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void onDisagree() {
                    (getActivity()).finish();
                }

                @Override
                public void onAgree() {
                    // Collection consent is granted before the flag is written, so a stored flag
                    // always follows a granted consent.
                    JCollectionAuth.setAuth(mContext, true);
                    es.dmoral.prefs.Prefs.with(mContext).writeBoolean(PrefKeys.PRIVACY_AGREED, true);
                }

                @Override
                public void onUserAgreement() {
                    Intent intent = new Intent((getActivity()), WebViewActivity.class);
                    intent.putExtra("title", "用戶服務協議");
                    intent.putExtra("url", "http://content.example/contentpage?id=3");
                    startActivity(intent);
                }

                @Override
                public void onPrivacyPolicy() {
                    Intent intent = new Intent((getActivity()), WebViewActivity.class);
                    intent.putExtra("title", "隱私政策");
                    intent.putExtra("url", "http://content.example/contentpage?id=4");
                    startActivity(intent);
                }
            }).show(getActivity());
        }
        // These steps follow the dialog code in the same call, so they run on every init whether
        // or not the dialog was shown.
        com.m.jiyun.utils.StatusBarUtils.fitStatusBar(getActivity(), appBar);
        close.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.app_name));
        // Both requests below read this map, so each asks for page 1 with a limit of 10.
        requestParams.put("pagenum", "1");
        requestParams.put("limit", "10");
        ((HomeContract.Presenter) getPresenter()).loadBanner(requestParams, false, false);
        ((HomeContract.Presenter) getPresenter()).loadAnnouncement(requestParams, false, false);
    }

    /**
     * With no userinfo, the user is sent to LoginActivity with a toast, and no shortcut screen
     * opens. Otherwise each of the five ids maps to one activity. An id outside the switch falls
     * through and does nothing.
     */
    @OnClick({R.id.kuaidi, R.id.condition, R.id.record, R.id.merge,R.id.pay})
    public void onClick(View v) {
        if (UserManager.getInstance().userinfo == null) {
            startActivity(new Intent(mContext, LoginActivity.class));
            ToastUtil.showLongToast("請先登錄");
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.kuaidi:
                intent = new Intent(mContext, TransferAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.condition:
                intent = new Intent(mContext, CargoStatusActivity.class);
                startActivity(intent);
                break;
            case R.id.record:
                intent = new Intent(mContext, PayListActivity.class);
                startActivity(intent);
                break;
            case R.id.merge:
                intent = new Intent(mContext, CargoconsoLidationActivity.class);
                startActivity(intent);
                break;
            case R.id.pay:
                startActivity(new Intent(mContext, ToBePaidListActivity.class));
                break;
        }
    }
}
