/*
 * Runs Robolectric tests that open MainActivity and walk through its four tabs, the first-run
 * privacy dialog and the entries on each page, checking which screen each tap starts and with
 * which extras. Each test starts from fresh() in setUp. main builds the activity, tab switches
 * pages and asserts the page is showing, and opens clicks a view and checks the class of the next
 * started activity. Some tests reach private fields by reflection, so renaming those fields breaks
 * them.
 */
package com.m.jiyun;

import static com.m.jiyun.CoreTest.page;
import static com.m.jiyun.TestSupport.click;
import static com.m.jiyun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.m.jiyun.activity.AboutUsActivity;
import com.m.jiyun.activity.MainActivity;
import com.m.jiyun.activity.MyBonusActivity;
import com.m.jiyun.activity.NotifyActivity;
import com.m.jiyun.activity.ServiceActivity;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.activity.TransferAddressActivity;
import com.m.jiyun.activity.WebViewActivity;
import com.m.jiyun.activity.address.HKAddressActivity;
import com.m.jiyun.activity.cargoconsolidation.CargoconsoLidationActivity;
import com.m.jiyun.activity.goods.GoodsActivity;
import com.m.jiyun.activity.login.LoginActivity;
import com.m.jiyun.activity.login.ModifyPwdActivity;
import com.m.jiyun.activity.login.RegisterActivity;
import com.m.jiyun.activity.pay.PayListActivity;
import com.m.jiyun.activity.stateofgoods.CargoStatusActivity;
import com.m.jiyun.activity.tobepaid.ToBePaidListActivity;
import com.m.jiyun.activity.tool.CalculatorActivity;
import com.m.jiyun.activity.tool.ExpressActivity;
import com.m.jiyun.activity.tool.InviteSomeActivity;
import com.m.jiyun.activity.tool.MapActivity;
import com.m.jiyun.activity.tool.ProblemActivity;
import com.m.jiyun.activity.tool.TheTutorialActivity;
import com.m.jiyun.activity.topup.TopUpActivity;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.contract.HomeContract;
import com.m.jiyun.entity.BannerBean;
import com.m.jiyun.fragment.home.HomeFragment;
import com.m.jiyun.fragment.message.MessageFragment;
import com.m.jiyun.fragment.my.MyFragment;
import com.m.jiyun.fragment.tool.ToolFragment;
import com.m.jiyun.utils.PrefKeys;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.youth.banner.Banner;

import es.dmoral.prefs.Prefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main window: its tabs, privacy consent, Home, Tool, Message and My pages. */
@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {

    @Before
    public void setUp() {
        TestSupport.fresh();
    }

    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The call goes through waitFor once with a condition that is already true, before the
        // screen is read.
        waitFor(() -> true);
        return activity;
    }

    /** Taps tab i and returns its page's view. */
    private static View tab(MainActivity activity, int i, Class<?> page) {
        // Tabs are the children of the tabpager view in order, so i is the tab's position.
        click(((ViewGroup) activity.findViewById(R.id.tabpager)).getChildAt(i));
        BaseFragment fragment = page(activity, page);
        // Fails unless the fragment reports itself as showing after the tap.
        assertTrue(fragment.isShowing());
        return fragment.getView();
    }

    private static Intent next(Activity activity) {
        // Robolectric removes each started intent as it is read, so successive calls see
        // successive starts and get null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent opens(Activity activity, View page, int id, Class<?> screen) {
        click(page.findViewById(id));
        Intent intent = next(activity);
        // Only the target class is checked here; callers check extras on the returned intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        // Every child of the group must be a TextView.
        for (int i = 0; i < group.getChildCount(); i++) texts.add(((TextView) group.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void opensOnHomeWithFourTabsAndTheUnreadBadge() throws Exception {
        MainActivity activity = main();
        ViewGroup bar = activity.findViewById(R.id.tabpager);
        List<String> titles = new ArrayList<>();
        // Titles are read from each tab's tab_title view, in bar order.
        for (int i = 0; i < bar.getChildCount(); i++) titles.add(((TextView) bar.getChildAt(i).findViewById(R.id.tab_title)).getText().toString());
        assertEquals(Arrays.asList("首頁", "工具", "消息", "我的"), titles);
        assertTrue(page(activity, HomeFragment.class).isShowing());
        assertTrue(bar.getChildAt(0).isSelected());
        Class<?>[] pages = {ToolFragment.class, MessageFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < pages.length; i++) {
            // Taps tabs 1, 2, 3 and then 0, so the loop checks Tool, Message, My and back to Home,
            // with the pager position and the selection following each tap.
            tab(activity, (i + 1) % 4, pages[i]);
            assertEquals((i + 1) % 4, ((ViewPager) activity.findViewById(R.id.content_vp)).getCurrentItem());
            assertTrue(bar.getChildAt((i + 1) % 4).isSelected());
        }
        TextView badge = bar.getChildAt(2).findViewById(R.id.tab_badge);
        assertEquals(View.GONE, badge.getVisibility());
        // unreadListener is private, so reflection fetches it and calls it directly to drive the
        // badge on the Message tab.
        Field f = MainActivity.class.getDeclaredField("unreadListener");
        f.setAccessible(true);
        ((UnreadCountChangeListener) f.get(activity)).onUnreadCountChange(3);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        ((UnreadCountChangeListener) f.get(activity)).onUnreadCountChange(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void recreatingTheMainWindowMovesTheUnreadListener() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Field f = MainActivity.class.getDeclaredField("unreadListener");
        f.setAccessible(true);
        Object old = f.get(main.get());
        // Unicorn.unreadListeners is static; after recreate, the old activity's listener must be
        // gone and the new one present, otherwise each recreation would add another.
        assertTrue(Unicorn.unreadListeners.contains(old));
        main.recreate();
        assertFalse(Unicorn.unreadListeners.contains(old));
        assertTrue(Unicorn.unreadListeners.contains(f.get(main.get())));
    }

    @Test
    public void privacyConsentOnFirstStart() {
        MainActivity first = main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Disagreeing closes the app and stores no agreement.
        click(dialog.findViewById(R.id.dialog_privacy_cancel));
        assertTrue(first.isFinishing());
        assertFalse(Prefs.with(first).readBoolean(PrefKeys.PRIVACY_AGREED));

        MainActivity second = main();
        dialog = ShadowDialog.getLatestDialog();
        // Without an agreement, the next start asks again.
        assertTrue(dialog.isShowing());
        // The links start screens with title extras but leave the dialog showing.
        click(dialog.findViewById(R.id.dialog_privacy_policy));
        assertEquals("隱私政策", next(second).getStringExtra("title"));
        click(dialog.findViewById(R.id.dialog_privacy_user_agreement));
        Intent link = next(second);
        assertEquals("用戶服務協議", link.getStringExtra("title"));
        // The agreement link's intent is fed to a real WebViewActivity, which must show the title
        // and load the given url, the page with id 3.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, link).setup().get();
        assertEquals("用戶服務協議", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(link.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(link.getStringExtra("url").endsWith("id=3"));
        click(web.findViewById(R.id.close));
        assertTrue(web.isFinishing());

        click(dialog.findViewById(R.id.dialog_privacy_confirm));
        // Agreeing dismisses the dialog and stores the flag, so the third start shows no new
        // dialog and the latest dialog is still this one.
        assertFalse(dialog.isShowing());
        assertTrue(Prefs.with(second).readBoolean(PrefKeys.PRIVACY_AGREED));
        main();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the slide shows the server's placeholder, not the fallback logo
    @SuppressWarnings("unchecked")
    public void homeShowsBannersAndAnnouncementsInOrder() throws Exception {
        HomeFragment fragment = (HomeFragment) page(main(), HomeFragment.class);
        View home = fragment.getView();
        Banner<BannerBean.ListDTO, ?> banner = home.findViewById(R.id.banner);
        // Banners and announcements load asynchronously; the l1 row only becomes visible once
        // announcements arrive.
        waitFor(() -> banner.getAdapter() != null && home.findViewById(R.id.l1).getVisibility() == View.VISIBLE);
        List<String> titles = new ArrayList<>();
        // getRealCount counts the banner data items, and getData reads each one by position.
        for (int i = 0; i < banner.getRealCount(); i++) titles.add(((BannerBean.ListDTO) banner.getAdapter().getData(i)).title);
        assertEquals(Arrays.asList("新用戶優惠", "順豐智能櫃自取", "積分抵運費"), titles);
        ImageView slide = home.findViewById(R.id.bannerImage);
        // Waits for the image loaded from the server to replace whatever the view showed first.
        waitFor(() -> slide.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) slide.getDrawable()).getBitmap().getPixel(1, 1) == 0xFFE53935); // uploads/banner/1.png
        // Announcements must appear in the server's order.
        assertEquals(Arrays.asList("新增順豐智能櫃自取服務", "每日18:00截單，當日出倉", "積分可抵扣最多50%運費"),
                texts((SimpleMarqueeView<?>) home.findViewById(R.id.bannerTitle)));

        // no announcements: the row is hidden
        Field f = TestServer.class.getDeclaredField("server");
        // Reads TestServer's private static server field and its announcements list by name;
        // renaming either one breaks this test.
        f.setAccessible(true);
        Object server = f.get(null);
        Field list = server.getClass().getDeclaredField("announcements");
        list.setAccessible(true);
        ((List<?>) list.get(server)).clear();
        ((HomeContract.Presenter) fragment.getPresenter()).loadAnnouncement(fragment.requestParams, false, false);
        waitFor(() -> home.findViewById(R.id.l1).getVisibility() == View.GONE);
    }

    @Test
    public void homeShortcutsNeedASignedInUser() {
        MainActivity activity = main();
        View home = page(activity, HomeFragment.class).getView();
        int[] ids = {R.id.kuaidi, R.id.condition, R.id.record, R.id.merge, R.id.pay};
        // While signed out, a shortcut sends the user to LoginActivity with a toast.
        opens(activity, home, R.id.merge, LoginActivity.class);
        assertEquals("請先登錄", ShadowToast.getTextOfLatestToast());
        // The login intent was already taken by opens, so null proves the shortcut started nothing
        // else.
        assertNull(next(activity));

        TestSupport.signIn();
        Class<?>[] screens = {TransferAddressActivity.class, CargoStatusActivity.class, PayListActivity.class,
                CargoconsoLidationActivity.class, ToBePaidListActivity.class};
        // ids and screens are parallel arrays, and each signed-in tap must start its own screen.
        for (int i = 0; i < ids.length; i++) opens(activity, home, ids[i], screens[i]);
    }

    @Test
    public void toolEntriesOpenTheirScreens() {
        MainActivity activity = main();
        View tool = tab(activity, 1, ToolFragment.class);
        int[] ids = {R.id.express, R.id.map, R.id.problem, R.id.imageView9};
        Class<?>[] screens = {ExpressActivity.class, MapActivity.class, ProblemActivity.class, TheTutorialActivity.class};
        // Opens every entry in turn; each intent is consumed, so the next check sees only its own
        // start.
        for (int i = 0; i < ids.length; i++) opens(activity, tool, ids[i], screens[i]);
        int[] calculators = {R.id.linearLayout3, R.id.linearLayout4, R.id.linearLayout5};
        int[] terms = {R.id.tiaokuanxize, R.id.shijianchuli, R.id.chenrenqiyue};
        String[] termIds = {PrefKeys.TIAOKUANXIZE_ID, PrefKeys.SHIJIANCHULI_ID, PrefKeys.CHENRENQIYUE_ID};
        int[] points = {R.id.textView7, R.id.textView8, R.id.textView9};
        // Expected type extras for the three points entries, in the same order as points.
        int[] types = {2, 3, 1};
        for (int i = 0; i < 3; i++) {
            // Calculator entries carry type 1, 2 and 3 in layout order.
            assertEquals(i + 1, opens(activity, tool, calculators[i], CalculatorActivity.class).getIntExtra("type", 0));
            assertEquals(termIds[i], opens(activity, tool, terms[i], TextContentActivity.class).getStringExtra("id"));
            Intent intent = opens(activity, tool, points[i], InviteSomeActivity.class);
            // The points screen's title is the text of the entry that opened it.
            assertEquals(((TextView) tool.findViewById(points[i])).getText().toString(), intent.getStringExtra("title"));
            assertEquals(types[i], intent.getIntExtra("type", 0));
        }
        click(tool.findViewById(R.id.taobao));
        Intent taobao = next(activity);
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        // The shop entry opens its URL with ACTION_VIEW instead of an in-app screen.
        assertEquals(PrefKeys.TAOBAO_URL, taobao.getDataString());
    }

    @Test
    public void messageTabLoadsAfterASignInWhileTheAppRuns() {
        MainActivity activity = main();
        RecyclerView list = tab(activity, 2, MessageFragment.class).findViewById(R.id.recyclerView);
        waitFor(() -> true);
        // While signed out, the Message tab loads nothing.
        assertEquals(0, list.getAdapter().getItemCount());
        Intent intent = opens(activity, tab(activity, 3, MyFragment.class), R.id.fragment_check_btn, LoginActivity.class);
        // The login runs on a real LoginActivity built from the intent that MyFragment started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AccountTest.type(login, R.id.username, "demo", R.id.pwd, "123456");
        click(login.findViewById(R.id.login));
        waitFor(login::isFinishing);
        // Robolectric does not return activity results by itself, so the login result is handed to
        // the main window by hand.
        shadowOf(activity).receiveResult(intent, shadowOf(login).getResultCode(), null);
        tab(activity, 2, MessageFragment.class);
        // Showing the tab again after sign-in must load the eight messages.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
    }

    @Test
    public void messageTabListsNoticesAndOpensThem() {
        // Signing in before the window opens means the first showing of the tab already loads.
        TestSupport.signIn();
        MainActivity activity = main();
        View page = tab(activity, 2, MessageFragment.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // Laid out by hand so that the RecyclerView creates its rows.
        list.layout(0, 0, 320, 2000);
        View first = list.getChildAt(0);
        assertEquals("支付成功", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals(8, list.getAdapter().getItemCount());
        Intent detail = opens(activity, first, R.id.details, TextContentActivity.class);
        // Message details open TextContentActivity with type msg.
        assertEquals("msg", detail.getStringExtra("type"));
        opens(activity, page, R.id.kefu, ServiceActivity.class);

        // After a pull to refresh, the list must still hold eight items.
        TestSupport.scrollWhileRefreshing(page, first.getHeight());
        waitFor(() -> list.getAdapter().getItemCount() == 8);
    }

    @Test
    public void myTabSignedOutAndSignedIn() {
        MainActivity activity = main();
        View my = tab(activity, 3, MyFragment.class);
        // While signed out, only the login panel shows.
        assertEquals(View.VISIBLE, my.findViewById(R.id.login_panel).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.user_panel).getVisibility());
        opens(activity, my, R.id.fragment_msg_tv, RegisterActivity.class);
        Intent login = opens(activity, my, R.id.fragment_check_btn, LoginActivity.class);

        TestSupport.signIn();
        // The login result is delivered by hand, as the activity would receive it on return.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(View.GONE, my.findViewById(R.id.login_panel).getVisibility());
        TextView nickname = my.findViewById(R.id.nickname);
        // Profile data arrives asynchronously, so the test waits for the nickname.
        waitFor(() -> nickname.length() > 0);
        assertEquals("demo", nickname.getText().toString());
        // Balance and points are shown with their labels, and the balance with two decimals.
        assertEquals("餘額：HK$ 500.00", ((TextView) my.findViewById(R.id.money)).getText().toString());
        assertEquals("積分：320", ((TextView) my.findViewById(R.id.score)).getText().toString());
        int[] ids = {R.id.my_bonus, R.id.notify, R.id.modify_pwd, R.id.about_us, R.id.hk_address, R.id.top_up,
                R.id.goods, R.id.customer_service};
        Class<?>[] screens = {MyBonusActivity.class, NotifyActivity.class, ModifyPwdActivity.class, AboutUsActivity.class,
                HKAddressActivity.class, TopUpActivity.class, GoodsActivity.class, ServiceActivity.class};
        // Each signed-in entry must start its screen; ids and screens are parallel arrays.
        for (int i = 0; i < ids.length; i++) opens(activity, my, ids[i], screens[i]);

        // shown again: reloads
        nickname.setText("");
        // Because the text was cleared first, only a fresh load after leaving the tab and coming
        // back can fill it.
        tab(activity, 0, HomeFragment.class);
        tab(activity, 3, MyFragment.class);
        waitFor(() -> nickname.length() > 0);
    }
}
