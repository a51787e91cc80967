/*
 * Robolectric tests for the parcel screens: the transfer address, HK recipient addresses, stored
 * and shipped parcels with claims and tracking, consolidating parcels into an order, pickup-point
 * search, and the staff receive-and-sign flow. Each test calls fresh() and signIn() itself. Rows
 * are read as laid-out children: list() waits for the expected row count, then measures and lays
 * out the RecyclerView so getChildAt returns real views. Dialogs are found through ShadowDialog.
 * Results of activities started for a result are handed back with answer(), after the target
 * screen has been built by hand from the recorded intent.
 */
package com.m.jiyun;

import static com.m.jiyun.TestSupport.click;
import static com.m.jiyun.TestSupport.fresh;
import static com.m.jiyun.TestSupport.signIn;
import static com.m.jiyun.TestSupport.waitFor;
import static com.m.jiyun.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.library.BaseRecyclerAdapter;
import com.m.jiyun.activity.MyCaptureActivity;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.activity.TransferAddressActivity;
import com.m.jiyun.activity.address.AddAddressActivity;
import com.m.jiyun.activity.address.HKAddressActivity;
import com.m.jiyun.activity.cargoconsolidation.CargoconsoLidationActivity;
import com.m.jiyun.activity.cargoconsolidation.SelfServerActivity;
import com.m.jiyun.activity.goods.GoodsActivity;
import com.m.jiyun.activity.stateofgoods.CargoStatusActivity;
import com.m.jiyun.activity.stateofgoods.LogisticsDetailsActivity;
import com.m.jiyun.activity.tobepaid.ToBePaidListActivity;
import com.m.jiyun.api.ApiClient;
import com.m.jiyun.entity.UnOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Issue 7: transfer address, HK addresses, parcel status and claims, consolidation, pickup points, pickup-point staff. */
@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {

    private static <T extends Activity> T start(Class<T> screen) {
        // Starts the screen with an empty intent, so screens here get no extras.
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        // Waits for the adapter count first; laying out before the data arrives would leave too
        // few children.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        // The 1000x5000 bounds are large enough for every row in these tests to be laid out as a
        // child.
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** The showing dialog that holds this view (not the loading dialog). */
    private static View dialogView(int id) {
        // The loading dialog lacks the wanted view, so waiting for findViewById to succeed skips
        // past it to the real dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Picks row `index` of a dialog_kuaidi_bottom wheel and confirms. */
    private static void pick(int index) {
        ((LoopView) dialogView(R.id.loopView)).setCurrentPosition(index);
        // The wheel position is set directly, then the dialog's confirm applies it.
        click(dialogView(R.id.confirm));
    }

    /** Hands the screen the result of the activity it started for a result. */
    private static void answer(Activity a, int code, Intent data) {
        ShadowActivity shadow = shadowOf(a);
        // Consumes the next for-result intent, so each started-for-result activity can be answered
        // only once.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, code, data);
    }

    @Test
    public void transferAddressShowsMemberCodeCopiesAndOpensHelp() {
        fresh();
        signIn();
        TransferAddressActivity a = start(TransferAddressActivity.class);
        // The phone comes from the server, so its arrival shows the page has loaded.
        waitFor(() -> text(a, R.id.phone).equals("13800138000"));
        assertEquals("林先生 - 轉 10000/demo 518103", text(a, R.id.name));
        // textView15 copies one string that joins the address, recipient and phone, each with its
        // label.
        click(a.findViewById(R.id.textView15));
        String copied = ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("地址廣東省深圳市寶安區福永街道集運倉A棟3樓收货人林先生 - 轉 10000/demo 518103手机号13800138000", copied);
        click(a.findViewById(R.id.textView22));
        Intent help = shadowOf(a).getNextStartedActivity();
        // The help link opens the text page with content id "10".
        assertEquals(TextContentActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("10", help.getStringExtra("id"));
    }

    @Test
    public void hkAddressAddAndDelete() {
        fresh();
        signIn();
        HKAddressActivity list = start(HKAddressActivity.class);
        list(list, R.id.recyclerView, 1);
        // One address exists and the limit is five, so four more can be added.
        assertEquals("當前還可添加4 個收件人", text(list, R.id.number1));
        click(list.findViewById(R.id.add_address));
        AddAddressActivity add = start(AddAddressActivity.class);
        ((EditText) ((ViewGroup) add.findViewById(R.id.username)).getChildAt(0)).setText("李四");
        ((EditText) ((ViewGroup) add.findViewById(R.id.phone)).getChildAt(0)).setText("62345678");
        AddressPicker picker = ReflectionHelpers.getField(add, "wheelPicker");
        // The address loader and province list load asynchronously; confirming before they exist
        // would leave area_detail empty, and with them loaded the default pick is 中西區.
        waitFor(() -> ReflectionHelpers.getField(picker, "addressLoader") != null);
        click(add.findViewById(R.id.address_type));
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(picker, "provinces").isEmpty());
        click(picker.getOkView());
        assertEquals("中西區", text(add, R.id.area_detail));
        click(add.findViewById(R.id.add_address));
        waitForToast("請輸入地址");
        ((EditText) add.findViewById(R.id.kuaidi)).setText("皇后大道中1號");
        click(add.findViewById(R.id.add_address));
        waitFor(add::isFinishing);
        // Forwarding the add screen's result code makes the list reload.
        answer(list, shadowOf(add).getResultCode(), null);
        RecyclerView rows = list(list, R.id.recyclerView, 2);
        // The new address binds at row 1; deleting row 0 then leaves it as the only row.
        assertEquals("香港島中西區皇后大道中1號", ((TextView) rows.getChildAt(1).findViewById(R.id.kuaidi)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.del));
        rows = list(list, R.id.recyclerView, 1);
        assertEquals("李四      62345678", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void hkAddressMistakes() {
        fresh();
        String uid = "" + signIn().userinfo.user_id;
        AddAddressActivity add = start(AddAddressActivity.class);
        // With every field empty, the save still reports the missing-address toast.
        click(add.findViewById(R.id.add_address));
        waitForToast("請輸入地址");
        // Four API adds on top of the existing one reach the five-address limit.
        for (int i = 0; i < 4; i++) {
            ApiClient.getInstance().addAddress(uid, "王" + i, "6000000" + i, "工商業區/九龍/觀塘區", "開源道" + i + "號").blockingFirst();
        }
        HKAddressActivity list = start(HKAddressActivity.class);
        list(list, R.id.recyclerView, 5);
        assertEquals("當前還可添加0 個收件人", text(list, R.id.number1));
        click(list.findViewById(R.id.add_address));
        waitForToast("最多添加五個");
        // At the limit, the add tap only toasts and starts no screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void cargoStatusListsAndClaims() {
        fresh();
        signIn();
        CargoStatusActivity a = start(CargoStatusActivity.class);
        // recyclerView2 lists shipped parcels and recyclerView1 lists the three stored ones.
        assertEquals("已出倉", ((TextView) list(a, R.id.recyclerView2, 1).getChildAt(0).findViewById(R.id.status)).getText().toString());
        list(a, R.id.recyclerView1, 3);
        click(a.findViewById(R.id.claim));
        waitForToast("請選擇快遞公司");
        // The courier picker needs the courier list loaded; tapping earlier would open an empty
        // wheel.
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(a, "couriers").isEmpty());
        click(a.findViewById(R.id.courier));
        pick(0);
        assertEquals("順豐速運", text(a, R.id.courier));
        click(a.findViewById(R.id.claim));
        waitForToast("請輸入運單號");
        ((EditText) a.findViewById(R.id.tracknum)).setText("SF1000000002");
        ((EditText) a.findViewById(R.id.content)).setText("玩具");
        click(a.findViewById(R.id.claim));
        waitForToast("認領成功");
        // The claimed parcel joins the stored list at the top, making four rows.
        RecyclerView rows = list(a, R.id.recyclerView1, 4);
        View row = rows.getChildAt(0);
        assertEquals("國內運單：SF1000000002-順豐速運", ((TextView) row.findViewById(R.id.code)).getText().toString());
        assertEquals("內容：玩具", ((TextView) row.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void trackingPageListsAParcelsEvents() {
        fresh();
        signIn();
        CargoStatusActivity a = start(CargoStatusActivity.class);
        click(list(a, R.id.recyclerView2, 1).getChildAt(0));
        // Tapping a shipped row opens tracking with the parcel's code and courier name as extras.
        LogisticsDetailsActivity details = Robolectric.buildActivity(LogisticsDetailsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("JD6000000004", text(details, R.id.code));
        assertEquals("京東物流", text(details, R.id.typeName));
        waitFor(() -> details.findViewById(R.id.un_data).getVisibility() == View.GONE);
        RecyclerView events = list(details, R.id.recyclerView, 3);
        // Events are listed newest first: row 0 is the latest and row 2 is the arrival at the
        // warehouse.
        assertEquals("已出倉，發往香港", row(events, 0, R.id.remark));
        assertEquals("貨物已到達集運倉", row(events, 2, R.id.remark));
        assertEquals("集運倉", row(events, 2, R.id.zone));

        // The earlier loading dialog is remembered so the wait below sees only the new screen's
        // dialog closing.
        Dialog loading = ShadowDialog.getLatestDialog();
        LogisticsDetailsActivity unknown = Robolectric.buildActivity(LogisticsDetailsActivity.class,
                new Intent().putExtra("code", "XX0000000000").putExtra("typeName", "順豐速運")).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != loading && !ShadowDialog.getLatestDialog().isShowing());
        // A code with no events shows un_data and hides the list.
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.un_data).getVisibility());
        assertEquals(View.GONE, unknown.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void consolidateToAddressThenPointAndSubmit() {
        fresh();
        signIn();
        CargoconsoLidationActivity a = start(CargoconsoLidationActivity.class);
        RecyclerView rows = list(a, R.id.recyclerView, 3);
        // Validation runs goods first, then the destination.
        click(a.findViewById(R.id.submit));
        waitForToast("請選擇貨物");
        click(rows.getChildAt(0).findViewById(R.id.check));
        click(rows.getChildAt(1).findViewById(R.id.check));
        click(a.findViewById(R.id.submit));
        waitForToast("請選擇收件地址或自取點");
        // The address picker lists the addresses field, so it must be loaded before the tap.
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(a, "addresses").isEmpty());
        click(a.findViewById(R.id.address));
        androidx.appcompat.app.AlertDialog addresses = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        addresses.getListView().performItemClick(null, 0, 0);
        // The first address gives a freight of HK$72; switching to the pickup point below gives
        // HK$28.
        waitFor(() -> text(a, R.id.cost).contains("運費：HK$72"));
        click(a.findViewById(R.id.self_server));
        // Peeked, not taken, so answer() can still consume this request afterwards.
        SelfServerActivity points = Robolectric.buildActivity(SelfServerActivity.class, shadowOf(a).peekNextStartedActivityForResult().intent).setup().get();
        click(list(points, R.id.recyclerView, 1).getChildAt(0));
        // Choosing a point finishes SelfServerActivity with a result, which is passed back here.
        answer(a, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
        assertEquals("銅鑼灣服務站\n香港島 銅鑼灣軒尼詩道500號地舖", text(a, R.id.delivery));
        waitFor(() -> text(a, R.id.cost).contains("運費：HK$28"));
        click(a.findViewById(R.id.discount));
        ((EditText) a.findViewById(R.id.remark)).setText("易碎");
        click(a.findViewById(R.id.submit));
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        ToBePaidListActivity unpaid = Robolectric.buildActivity(ToBePaidListActivity.class, next).setup().get();
        View order = list(unpaid, R.id.recyclerView, 1).getChildAt(0);
        assertEquals("共2件貨物", ((TextView) order.findViewById(R.id.number1)).getText().toString());
        // With the discount box ticked, the order's money reads 14.00 against the HK$28 freight
        // shown.
        assertEquals("14.00", ((TextView) order.findViewById(R.id.money)).getText().toString());
        // Confirms through the API that the remark was saved with the order.
        assertEquals("易碎", ApiClient.getInstance().getWaitPayOrders("10000", "1", "20").blockingFirst().getData().list.get(0).remark);
    }

    @Test
    public void editParcelContentsBeforeConsolidating() {
        fresh();
        signIn();
        CargoconsoLidationActivity a = start(CargoconsoLidationActivity.class);
        RecyclerView rows = list(a, R.id.recyclerView, 3);
        // The code is kept to find the same parcel on the status screen, whose row order may
        // differ.
        String code = row(rows, 1, R.id.code);
        click(rows.getChildAt(1).findViewById(R.id.check));
        click(rows.getChildAt(1).findViewById(R.id.content));
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) edit.findViewById(R.id.custom)).getChildAt(0);
        assertEquals("書籍", input.getText().toString());
        input.setText("舊書");
        click(edit.getButton(AlertDialog.BUTTON_POSITIVE));
        // Waits on the adapter's data because the dialog's save completes asynchronously; list()
        // then lays the rows out again so the children show the new text.
        waitFor(() -> "舊書".equals(((UnOrderBean.ListBean) ((BaseRecyclerAdapter<?>) rows.getAdapter()).getData().get(1)).goodsdescript));
        list(a, R.id.recyclerView, 3);
        assertEquals("內容：舊書", row(rows, 1, R.id.content));
        // The edit must not clear the row's checked state.
        assertTrue(((CheckBox) rows.getChildAt(1).findViewById(R.id.check)).isChecked());

        CargoStatusActivity status = start(CargoStatusActivity.class);
        RecyclerView stored = list(status, R.id.recyclerView1, 3);
        List<String> shown = new ArrayList<>();
        // Rows are matched by code and content rather than by position.
        for (int i = 0; i < 3; i++) shown.add(row(stored, i, R.id.code) + " " + row(stored, i, R.id.content));
        assertTrue(shown.contains(code + " 內容：舊書"));
    }

    private static String row(RecyclerView list, int i, int id) {
        // Reads a laid-out child, so list() must have run for the current data.
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void selfServerFiltersByTypeRegionAndName() {
        fresh();
        signIn();
        SelfServerActivity a = start(SelfServerActivity.class);
        assertEquals("自取地址：銅鑼灣軒尼詩道500號地舖", row(list(a, R.id.recyclerView, 1), 0, R.id.kuaidi));
        assertEquals("續重：HK$ 8/KG", row(list(a, R.id.recyclerView, 1), 0, R.id.xuzhong));
        click(a.findViewById(R.id.ziqudian));
        // Filters stack: the type pick changes the point, the region pick narrows it to 九龍, and
        // then searching 中環 inside that region finds nothing.
        pick(1);
        assertEquals("自取地址：中環德輔道中100號地舖", row(list(a, R.id.recyclerView, 1), 0, R.id.kuaidi));
        click(a.findViewById(R.id.area));
        pick(1);
        RecyclerView rows = list(a, R.id.recyclerView, 1);
        assertEquals("自取地址：尖沙咀彌敦道30號地舖", row(rows, 0, R.id.kuaidi));
        assertEquals("九龍", row(rows, 0, R.id.address_name));
        ((EditText) a.findViewById(R.id.content)).setText("中環");
        click(a.findViewById(R.id.search));
        // A search can return no rows, so the test waits for the loading dialog instead of a row
        // count.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows.getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.content)).setText("尖沙咀");
        click(a.findViewById(R.id.search));
        list(a, R.id.recyclerView, 1);
        SmartRefreshLayout refresh = a.findViewById(R.id.smartRefresh);
        refresh.setNoMoreData(false);
        // Same reset-then-wait pattern as replied() in OrdersTest, applied to loading more.
        ShadowDialog.reset();
        refresh.autoLoadMore();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // A fresh search after the extra page still gives one row, so pages are not appended
        // twice.
        click(a.findViewById(R.id.search));
        list(a, R.id.recyclerView, 1);
    }

    private static void lookUp(String number) {
        ((EditText) dialogView(R.id.content)).setText(number);
        // Submits the number typed into the lookup dialog.
        click(dialogView(R.id.confirm));
    }

    /** Taps qr and hands the screen what the scanner returns on a read code, or when backed out of. */
    private static void scan(GoodsActivity g, boolean ok) {
        click(g.findViewById(R.id.qr));
        Intent request = shadowOf(g).getNextStartedActivityForResult().intent;
        // The scanner is built from the request intent; its fragment's callback stands in for
        // reading a code.
        MyCaptureActivity capture = Robolectric.buildActivity(MyCaptureActivity.class, request).setup().get();
        CaptureFragment fragment = (CaptureFragment) capture.getSupportFragmentManager().findFragmentById(R.id.fl_my_container);
        if (ok) {
            fragment.getAnalyzeCallback().onAnalyzeSuccess(null, "MJ1000000001");
        } else {
            // Backing out finishes the scanner with whatever result it sets when cancelled.
            capture.onBackPressed();
        }
        // Passes the scanner's result code and intent back to the screen that started it.
        shadowOf(g).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void goodsReceiveByNumberAndSignByScan() {
        fresh();
        signIn();
        GoodsActivity g = start(GoodsActivity.class);
        click(g.findViewById(R.id.text));
        lookUp("MJ1000000001");
        // After a lookup, the order's dialog offers receiving the order into the pickup point.
        assertEquals("收入自提點", ((TextView) dialogView(R.id.mobile).getRootView().findViewById(R.id.confirm)).getText().toString());
        click(dialogView(R.id.confirm));
        RecyclerView rows = list(g, R.id.recyclerView, 1);
        assertEquals("運單號：MJ1000000001", row(rows, 0, R.id.code));
        // The received order appears in the list with textView67 shown.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.textView67).getVisibility());
        scan(g, true);
        // Scanning the same number now offers customer sign-off; signing empties the list.
        assertEquals("客戶簽收", ((TextView) dialogView(R.id.mobile).getRootView().findViewById(R.id.confirm)).getText().toString());
        click(dialogView(R.id.confirm));
        list(g, R.id.recyclerView, 0);
    }

    @Test
    public void goodsMistakes() {
        fresh();
        signIn();
        GoodsActivity g = start(GoodsActivity.class);
        click(g.findViewById(R.id.text));
        lookUp("");
        waitForToast("請輸入單號");
        // An empty number only toasts; the lookup dialog stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        lookUp("MJ9999999999");
        waitForToast("暫無訂單信息");
        int dialogs = ShadowDialog.getShownDialogs().size();
        scan(g, false);
        // Backing out of the scanner must open no new dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
