/*
 * Exercises the tools screens end to end against the stub server. Each test first calls
 * TestSupport.fresh() and starts a screen through Robolectric. It then waits with rows() or
 * waitFor() until replies are bound and reads texts by view id. Robolectric only records started
 * activities, so tests take the next started intent and start its target themselves. The map test
 * installs RecordingAMap as a shadow to capture the markers MapActivity adds.
 */
package com.m.jiyun;

import static com.m.jiyun.TestSupport.click;
import static com.m.jiyun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.m.jiyun.activity.ServiceActivity;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.activity.tool.CalculatorActivity;
import com.m.jiyun.activity.tool.ExpressActivity;
import com.m.jiyun.activity.tool.ExpressDetailsActivity;
import com.m.jiyun.activity.tool.InviteSomeActivity;
import com.m.jiyun.activity.tool.MapActivity;
import com.m.jiyun.activity.tool.ProblemActivity;
import com.m.jiyun.activity.tool.TheTutorialActivity;
import com.m.jiyun.fragment.tool.InviteSomeFragment;
import com.m.jiyun.fragment.tool.calculator.SendCostFragment;
import com.m.jiyun.fragment.tool.calculator.WeightCostFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.ForType;

/** The tools tab: calculators, express rates, pickup points and their details, map, FAQ, tutorials. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume, so its views are bound
        // when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** The view of the activity's fragment of exactly this class. */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) {
        // Compares the exact class, so a subclass never matches, and the first match in manager
        // order wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) return fragment.getView();
        }
        throw new AssertionError(type + " not added");
    }

    /** Waits until the list holds this many rows and has laid out the first. */
    private static RecyclerView rows(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The item count alone is not enough, because layout must also have run. Children must
        // exist exactly when rows are expected: with count 0 no stale child may remain, and with a
        // larger count the first row is there to read.
        waitFor(() -> list.getAdapter().getItemCount() == count && !list.isLayoutRequested()
                && (count == 0) == (list.getChildCount() == 0));
        return list;
    }

    @Test
    public void calculatorsGiveFeesAndVolumetricWeight() {
        TestSupport.fresh();
        // The type extra picks the calculator tab the screen opens on.
        ActivityController<CalculatorActivity> screen = Robolectric.buildActivity(CalculatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class).putExtra("type", 1)).setup();
        CalculatorActivity activity = screen.get();
        View self = activity.findViewById(R.id.fragment);
        type(self, R.id.weight, "2.5");
        click(self.findViewById(R.id.calculate));
        // The fee comes from the server, so the check waits, and only the start of the text is
        // compared.
        waitFor(() -> text(self, R.id.result).startsWith("運費：HK$36"));

        // Signing in before opening the send-cost tab. For this user the same weight of 2.5 is
        // expected to give HK$84, and HK$64 once commercial is toggled.
        TestSupport.signIn();
        click(activity.findViewById(R.id.rb2));
        View send = shown(activity, SendCostFragment.class);
        type(send, R.id.weight, "2.5");
        click(send.findViewById(R.id.calculate));
        waitFor(() -> text(send, R.id.result).startsWith("運費：HK$84"));
        click(send.findViewById(R.id.commercial));
        click(send.findViewById(R.id.calculate));
        waitFor(() -> text(send, R.id.result).startsWith("運費：HK$64"));

        click(activity.findViewById(R.id.rb3));
        View volume = shown(activity, WeightCostFragment.class);
        type(volume, R.id.length, "30");
        type(volume, R.id.width, "20");
        type(volume, R.id.height, "15");
        click(volume.findViewById(R.id.calculate));
        // Checked right after the click with no wait. The product 30 × 20 × 15 is 9000, and the
        // expected 1.50 equals 9000 divided by 6000.
        assertEquals("體積重量：1.50KG", text(volume, R.id.result));

        // After recreation the selected tab must be the one and only visible fragment in
        // R.id.fragment, so restored fragments may not show alongside newly added ones.
        screen.recreate();
        List<Fragment> visible = new ArrayList<>();
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment && !fragment.isHidden()) visible.add(fragment);
        }
        assertEquals(1, visible.size());
        assertEquals(WeightCostFragment.class, visible.get(0).getClass());
    }

    @Test
    public void calculatorsRefuseEmptyOrNonNumericInput() {
        TestSupport.fresh();
        CalculatorActivity activity = start(CalculatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalculatorActivity.class).putExtra("type", 2));
        View send = activity.findViewById(R.id.fragment);
        // An empty weight field already triggers the error toast.
        click(send.findViewById(R.id.calculate));
        assertEquals("請輸入正確數字", ShadowToast.getTextOfLatestToast());
        type(send, R.id.weight, "abc");
        // Clearing toasts first makes sure the assertion sees a toast from this click, not the
        // previous one.
        ShadowToast.reset();
        click(send.findViewById(R.id.calculate));
        assertEquals("請輸入正確數字", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.rb3));
        View volume = shown(activity, WeightCostFragment.class);
        type(volume, R.id.length, "30");
        type(volume, R.id.width, "x");
        ShadowToast.reset();
        click(volume.findViewById(R.id.calculate));
        assertEquals("請輸入正確數字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expressShowsTheDeliveryRow() {
        TestSupport.fresh();
        ExpressActivity activity = start(ExpressActivity.class);
        // One row from the seed data, and its fields are read by id.
        View row = rows(activity.getWindow().getDecorView(), 1).getChildAt(0);
        assertEquals("送貨上門", text(row, R.id.address_name));
        assertEquals("40", text(row, R.id.weight));
        assertEquals("首1公斤", text(row, R.id.textView51));
        assertEquals("續重：HK$ 12/1KG", text(row, R.id.xuzhong));
        assertEquals("全港送貨上門（住宅區附加費HK$20，離島除外）", text(row, R.id.kuaidi));
    }

    @Test
    public void pickupPointsByRegionSearchAndDetails() {
        TestSupport.fresh();
        InviteSomeActivity activity = start(InviteSomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InviteSomeActivity.class).putExtra("title", "順豐自取點").putExtra("type", 2));
        // Tabs are collected in fragment manager order, which the assertions take as region order.
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InviteSomeFragment) tabs.add(fragment);
        }
        View island = rows(tabs.get(0).getView(), 1).getChildAt(0);
        assertEquals("中環順豐站", text(island, R.id.address_name));
        assertEquals("自取地址：中環德輔道中100號地舖", text(island, R.id.kuaidi));
        assertEquals("25", text(island, R.id.weight));
        assertEquals("續重：HK$ 10/1KG", text(island, R.id.xuzhong));
        // The details button only records an intent. The test then starts ExpressDetailsActivity
        // with that same intent to check what the intent carries.
        click(island.findViewById(R.id.details));
        Intent details = shadowOf(activity).getNextStartedActivity();
        View page = start(ExpressDetailsActivity.class, details).getWindow().getDecorView();
        assertEquals("香港島中環順豐站", text(page, R.id.tv_title));
        assertEquals("自取地址：中環德輔道中100號地舖", text(page, R.id.zl_title));
        assertEquals("營業時間：11:00-21:00", text(page, R.id.zl_time));
        // The rates 25 and 10 shown on the row reappear in the details' rate line.
        assertEquals("首重：HK$25/kg,續重：HK$10/kg", text(page, R.id.sf_money));
        assertEquals("請憑取件碼及身份證明取件", text(page, R.id.zysx_content));

        // The search applies to all three tabs, and afterwards only the second one holds a row.
        type(activity.getWindow().getDecorView(), R.id.content, "尖沙咀");
        click(activity.findViewById(R.id.search));
        // tabs was filled before the search, so this checks that the screen created three tabs.
        assertEquals(3, tabs.size());
        rows(tabs.get(0).getView(), 0);
        assertEquals("尖沙咀順豐站", text(rows(tabs.get(1).getView(), 1).getChildAt(0), R.id.address_name));
        rows(tabs.get(2).getView(), 0);
    }

    @Test
    public void detailsShowDashWhereAbsent() {
        TestSupport.fresh();
        // Only the address extra is passed, so every other field falls back to a dash.
        View page = start(ExpressDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ExpressDetailsActivity.class).putExtra("zq_title", "旺角")).getWindow().getDecorView();
        assertEquals("自取地址：旺角", text(page, R.id.zl_title));
        assertEquals("營業時間：-", text(page, R.id.zl_time));
        assertEquals("首重：-,續重：-", text(page, R.id.sf_money));
        assertEquals("-", text(page, R.id.zysx_content));
    }

    /** Keeps the markers the map last added (MapActivity drops them; the map draws nothing here). */
    @Implements(AMap.class)
    public static class RecordingAMap {
        /**
         * Static, so it is shared across tests. The map test clears it to null first, so its wait
         * only passes once that run's markers arrive.
         */
        static List<Marker> added;
        @RealObject
        AMap real;

        @Implementation
        protected ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
            // Calls AMap's own addMarkers through the reflector's direct path, bypassing this
            // shadow, so the real markers are created and returned unchanged.
            ArrayList<Marker> markers = reflector(Direct.class, real).addMarkers(options, moveToCenter);
            added = markers;
            return markers;
        }

        @ForType(AMap.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter);
        }
    }

    @Test
    @Config(shadows = RecordingAMap.class)
    public void mapMarksEveryPointAndATapShowsNameAndAddress() {
        TestSupport.fresh();
        // Cleared before start, so the wait below sees markers added in this test rather than a
        // leftover list.
        RecordingAMap.added = null;
        MapActivity activity = start(MapActivity.class);
        waitFor(() -> RecordingAMap.added != null);
        // Nine seed points are marked. Index 4 is checked for latitude 22.299 within 1e-6 and for
        // its info window texts.
        assertEquals(9, RecordingAMap.added.size());
        Marker marker = RecordingAMap.added.get(4);
        assertEquals(22.299, marker.getPosition().latitude, 1e-6);
        // getInfoWindow is called directly to build the popup view a tap on this marker would
        // show.
        View window = activity.getInfoWindow(marker);
        assertEquals("九龍", text(window, R.id.code));
        assertEquals("尖沙咀順豐站", text(window, R.id.name));
        assertEquals("尖沙咀彌敦道30號地舖", text(window, R.id.address));
    }

    @Test
    public void faqListsExpandsSearchesDialsAndChats() {
        TestSupport.fresh();
        ProblemActivity activity = start(ProblemActivity.class);
        View root = activity.getWindow().getDecorView();
        View first = rows(root, 6).getChildAt(0);
        assertEquals("如何認領貨物？", text(first, R.id.title));
        // Answers start collapsed, and clicking the title expands the row. The row is read again
        // after rows() because the list may bind a new child view.
        assertEquals(View.GONE, first.findViewById(R.id.subtitle).getVisibility());
        click(first.findViewById(R.id.title));
        View open = rows(root, 6).getChildAt(0);
        assertEquals(View.VISIBLE, open.findViewById(R.id.subtitle).getVisibility());
        assertEquals("在貨物認領輸入國內運單號並選擇快遞公司。", text(open, R.id.subtitle).trim());

        // Searching narrows the six questions to the single one matching the typed text.
        type(root, R.id.content, "積分");
        click(activity.findViewById(R.id.search));
        assertEquals("如何使用積分？", text(rows(root, 1).getChildAt(0), R.id.title));

        // Clears earlier intents so the null check below reflects only the dial click.
        shadowOf(activity).clearNextStartedActivities();
        click(activity.findViewById(R.id.service_phone));
        // Without the CALL_PHONE permission the click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        click(activity.findViewById(R.id.service_phone));
        // Once the permission is granted, the same click starts a call intent directly rather than
        // opening a dialer.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel: 10010", call.getDataString());
        click(activity.findViewById(R.id.tv_service));
        assertEquals(ServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialsListAndOpenTheirText() {
        TestSupport.fresh();
        TheTutorialActivity activity = start(TheTutorialActivity.class);
        // Four tutorials are shown, and the third row is used because the later scroll moves past
        // it.
        View row = rows(activity.getWindow().getDecorView(), 4).getChildAt(2);
        assertEquals("合併集運下單", text(row, R.id.name));
        // Refresh and scroll both happen before the reply is handled, and rows() then waits for
        // the reload. The row at index 2 after that must still open id 21, with its title
        // matching.
        TestSupport.scrollWhileRefreshing(activity.getWindow().getDecorView(), row.getHeight());
        row = rows(activity.getWindow().getDecorView(), 4).getChildAt(2);
        click(row.findViewById(R.id.name));
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("21", open.getStringExtra("id"));
        // Starts the text page with the captured intent. Its title arrives from the server, hence
        // the wait.
        TextContentActivity page = start(TextContentActivity.class, open);
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.title).equals("合併集運下單"));
    }
}
