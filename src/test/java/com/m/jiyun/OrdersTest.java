/*
 * Drives the order, payment and top-up screens under Robolectric against the app's ApiClient.
 * Every test starts from TestSupport.fresh() and a signed-in demo account, so the starting data is
 * the same each time: a HK$500.00 balance, three unordered parcels, one paid order and three
 * top-up log rows. Orders are seeded straight through the API with order(), screens are opened
 * with start() carrying an "id" extra, and rows are read by binding the adapter through row().
 * Requests finish asynchronously, so tests poll with waitFor or use replied(), which waits for the
 * loading dialog to close. Hand-offs between screens take the next started intent, and results are
 * fed back with receiveResult.
 */
package com.m.jiyun;

import static com.m.jiyun.TestSupport.click;
import static com.m.jiyun.TestSupport.waitFor;
import static com.m.jiyun.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.jiyun.activity.pay.PayDetailActivity;
import com.m.jiyun.activity.pay.PayListActivity;
import com.m.jiyun.activity.tobepaid.ToBePaidDetailsActivity;
import com.m.jiyun.activity.tobepaid.ToBePaidListActivity;
import com.m.jiyun.activity.topup.TopUpActivity;
import com.m.jiyun.activity.topup.TopUpListActivity;
import com.m.jiyun.api.ApiClient;
import com.m.jiyun.api.ApiService;
import com.m.jiyun.entity.Login;
import com.m.jiyun.utils.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Orders, payment and top-ups: the unpaid list, paying from the details, order records, top-up and its log. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * User id of the account signIn() uses; the API helpers pass it to seed or check that
     * account's server data.
     */
    private static final String DEMO = "10000";
    private ApiService api;

    /**
     * Holds the screenshot file for the top-up test; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        // fresh() runs before signIn() so every test sees the same data as a signed-in user.
        TestSupport.fresh();
        TestSupport.signIn();
        // Shared client used to seed orders and check balances and totals behind the screens'
        // backs.
        api = ApiClient.getInstance();
    }

    @Test
    public void unpaidOrdersListedAndEmptyViewOnlyForEmptyFirstPage() {
        // With no orders yet, the list must show the un_order empty view and hide the refresh
        // layout.
        Activity list = start(ToBePaidListActivity.class, null);
        waitFor(() -> list.findViewById(R.id.un_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.smartRefresh).getVisibility());

        // The second order is the newer one, so it binds at row 0 and reports its two parcels.
        order(DEMO, "13", "1", "1");
        order(DEMO, "14,15", "2", "2");
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        // The orders were made behind the screen's back, so a refresh is needed to load them.
        refresh.autoRefresh();
        waitFor(() -> rows(list).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.un_order).getVisibility());
        View newest = row(list, 0);
        assertEquals("旺角服務站", text(newest, R.id.title));
        assertEquals("共2件貨物", text(newest, R.id.number1));
        assertEquals("範例物流專線", text(row(list, 1), R.id.title));

        refresh.setNoMoreData(false); // as after a full first page, which 3 free parcels can't give
        // An empty second page must neither drop the two rows nor bring back the empty view, which
        // belongs only to an empty first page.
        replied(refresh::autoLoadMore);
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.un_order).getVisibility());
    }

    @Test
    public void cancelOrderAfterConfirmRemovesItAndFreesItsParcels() {
        order(DEMO, "13,14", "1", "1");
        Activity list = start(ToBePaidListActivity.class, null);
        waitFor(() -> rows(list).getAdapter().getItemCount() == 1);
        // The first tap is dismissed with the dialog's cancel, so no request is sent; the second
        // tap confirms.
        click(row(list, 0).findViewById(R.id.cancel));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.cancel));
        assertFalse(dialog.isShowing());

        click(row(list, 0).findViewById(R.id.cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> list.findViewById(R.id.un_order).getVisibility() == View.VISIBLE);
        // The unordered total returns to 3, showing that parcels 13 and 14 were freed by the
        // cancel.
        assertEquals(3, (int) api.getUnorderedStorageGoods(DEMO).blockingFirst().getData().totle);
    }

    @Test
    public void payByBalanceFromDetailsClosesReloadsListAndLowersBalance() {
        order(DEMO, "13,14", "1", "1");
        Activity list = start(ToBePaidListActivity.class, null);
        waitFor(() -> rows(list).getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.pay));
        // Robolectric records but does not launch the started activity, so the details screen is
        // built from the captured intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(ToBePaidDetailsActivity.class, next).setup().get();
        waitFor(() -> text(details, R.id.order_id).length() > 0);
        assertEquals("MJ1000000002", text(details, R.id.order_id));
        // 72.00 is the charge for these two parcels to address 1, and the balance test below
        // subtracts it.
        assertEquals("72.00港幣", text(details, R.id.money));
        assertEquals("陳大文      61234567\n住宅區/九龍/油尖旺區-彌敦道100號5樓A室", text(details, R.id.kuaidi));
        assertEquals("帳戶餘額（HK$500.00）", text(details, R.id.yue));
        assertEquals("展開(共2件貨物)", text(details, R.id.up_down));
        // Rows past the first are collapsed until up_down is tapped, so the second row's weight
        // starts hidden.
        assertEquals(View.GONE, row(details, 1).findViewById(R.id.weight).getVisibility());
        click(details.findViewById(R.id.up_down));
        assertEquals(View.VISIBLE, row(details, 1).findViewById(R.id.weight).getVisibility());

        // Two clicks on the balance box leave no payment method chosen, so paying must toast.
        click(details.findViewById(R.id.checkBox_yue));
        click(details.findViewById(R.id.checkBox_yue));
        click(details.findViewById(R.id.tv_pay));
        waitForToast("請選擇支付方式");
        click(details.findViewById(R.id.checkBox_yue));
        click(details.findViewById(R.id.tv_pay));
        // A successful payment finishes the details screen with RESULT_OK.
        waitFor(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Passing the result back makes the list reload; it is now empty, and the balance is
        // 500.00 - 72.00 = 428.00.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        waitFor(() -> list.findViewById(R.id.un_order).getVisibility() == View.VISIBLE);
        assertEquals("428.00", api.getUserInfo(DEMO).blockingFirst().getData().money);
    }

    @Test
    public void payByTaobaoNumberAndCashOnDeliveryWherePickupPointAllowsIt() {
        // Both orders use type "2" and differ only in address: point 1 allows cash on delivery,
        // point 7 does not.
        String cashPoint = order(DEMO, "13", "2", "1"), lockerPoint = order(DEMO, "14", "2", "7");
        Activity locker = start(ToBePaidDetailsActivity.class, lockerPoint);
        waitFor(() -> text(locker, R.id.order_id).length() > 0);
        assertEquals("客服      51234560\n香港島-灣仔莊士敦道150號", text(locker, R.id.kuaidi));
        assertEquals(View.GONE, locker.findViewById(R.id.check_huodaofukuan).getVisibility());
        click(locker.findViewById(R.id.check_taobao));
        click(locker.findViewById(R.id.tv_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty tracking number toasts and keeps the dialog open.
        click(dialog.findViewById(R.id.confirm));
        waitForToast("請輸入運單號");
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.content)).setText("TB123");
        click(dialog.findViewById(R.id.confirm));
        waitFor(locker::isFinishing);

        Activity cash = start(ToBePaidDetailsActivity.class, cashPoint);
        waitFor(() -> text(cash, R.id.order_id).length() > 0);
        assertEquals(View.VISIBLE, cash.findViewById(R.id.check_huodaofukuan).getVisibility());
        click(cash.findViewById(R.id.check_huodaofukuan));
        click(cash.findViewById(R.id.tv_pay));
        waitFor(cash::isFinishing);
        // Three paid orders: the one in the starting data plus the two paid here.
        assertEquals(3, (int) api.getUserOrders(DEMO, "1", "20").blockingFirst().getData().totle);
    }

    @Test
    public void payByBalanceTooLowShowsServerMessage() {
        // A new user has a zero balance; one parcel is claimed for them so there is something to
        // order.
        String uid = newUser();
        api.claimStorageGoods(uid, "1", "SF1000000001", "").blockingFirst();
        Activity details = start(ToBePaidDetailsActivity.class, order(uid, "1", "2", "1"));
        waitFor(() -> text(details, R.id.order_id).length() > 0);
        click(details.findViewById(R.id.checkBox_yue));
        click(details.findViewById(R.id.tv_pay));
        // The server's refusal is shown as a toast and the screen stays open.
        waitForToast("賬戶餘額不足");
        assertFalse(details.isFinishing());
    }

    @Test
    public void orderRecordsListPaidOrdersAndOpenDetails() {
        Activity list = start(PayListActivity.class, null);
        // The starting data has exactly one paid order.
        waitFor(() -> rows(list).getAdapter().getItemCount() == 1);
        View first = row(list, 0);
        assertEquals("旺角服務站", text(first, R.id.title));
        assertEquals("已發貨", text(first, R.id.number1));
        // ziqudian_time stays hidden for this order.
        assertEquals(View.GONE, first.findViewById(R.id.ziqudian_time).getVisibility());
        click(first);
        Intent next = shadowOf(list).getNextStartedActivity();
        // Tapping a row passes its order id as the "id" extra.
        assertEquals("1", next.getStringExtra("id"));

        Activity details = Robolectric.buildActivity(PayDetailActivity.class, next).setup().get();
        waitFor(() -> rows(details).getAdapter().getItemCount() == 1);
        assertEquals("MJ1000000001", text(details, R.id.yundn_code));
        assertEquals("淘寶店 - HK$20.00", text(details, R.id.money));
        assertEquals("已發貨", text(details, R.id.status));
        // For a shipped order the ship-time row shows and the arrival-time row stays hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.r_fahuo_time).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.r_daoshuo_time).getVisibility());
        assertEquals("運單：JD6000000004", text(row(details, 0), R.id.code));
    }

    @Test
    public void orderRecordsEmptyViewOnlyForEmptyFirstPage() {
        Activity list = start(PayListActivity.class, null);
        waitFor(() -> rows(list).getAdapter().getItemCount() == 1);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
        refresh.setNoMoreData(false);
        // Loading a further page that comes back empty keeps the one row and does not show the
        // empty view.
        replied(refresh::autoLoadMore);
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.un_order).getVisibility());

        // Signs in as an account with no orders, so the first page is empty and the empty view
        // shows.
        newUser();
        Activity empty = start(PayListActivity.class, null);
        waitFor(() -> empty.findViewById(R.id.un_order).getVisibility() == View.VISIBLE);
    }

    @Test
    public void topUpWithScreenshotShowsInLogAndBalance() throws IOException {
        TopUpActivity topUp = start(TopUpActivity.class, null);
        // Both texts come from the server, so the test waits until each is filled.
        waitFor(() -> text(topUp, R.id.textView72).length() > 0 && text(topUp, R.id.textView59).length() > 0);
        assertEquals("賬戶充值說明", text(topUp, R.id.textView59));
        assertEquals("轉賬後上傳付款截圖，確認後即到賬。", text(topUp, R.id.textView64).trim());
        // Checks run in a fixed order: first the amount, then the screenshot.
        click(topUp.findViewById(R.id.submit));
        waitForToast("請輸入充值金額");
        ((EditText) topUp.findViewById(R.id.money)).setText("100");
        click(topUp.findViewById(R.id.submit));
        waitForToast("請上傳付款成功截圖");

        // A real 8x8 PNG is written so the screen has an actual image file to show and upload.
        File shot = temp.newFile("shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureBean picture = new PictureBean();
        picture.setPath(shot.getPath());
        picture.setCut(true);
        // Delivers the picker's result as PictureSelector would, under request code 21; replied()
        // waits until the request this triggers is handled.
        replied(() -> topUp.onActivityResult(21, Activity.RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, picture)));
        assertEquals(View.VISIBLE, topUp.findViewById(R.id.image).getVisibility());
        click(topUp.findViewById(R.id.submit));
        waitFor(topUp::isFinishing);

        Activity log = start(TopUpListActivity.class, null);
        // Four rows: the three in the starting data plus this top-up at the top.
        waitFor(() -> rows(log).getAdapter().getItemCount() == 4);
        assertEquals("充值100.00元", text(row(log, 0), R.id.number1));
        // The top-up is already reflected in the balance: 500.00 + 100.00 = 600.00.
        assertEquals("600.00", api.getUserInfo(DEMO).blockingFirst().getData().money);
    }

    @Test
    public void topUpLogRowsShowStatusAmountAndReasonTwentyAPage() {
        // Twenty new entries fill the first page, pushing the three older rows onto page two as
        // rows 20–22.
        for (int i = 0; i < 20; i++) api.addMoney(DEMO, "1", "x.png").blockingFirst();
        Activity log = start(TopUpListActivity.class, null);
        waitFor(() -> rows(log).getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = log.findViewById(R.id.smartRefresh);
        refresh.autoLoadMore();
        waitFor(() -> rows(log).getAdapter().getItemCount() == 23);

        View failed = row(log, 20), open = row(log, 21), done = row(log, 22);
        assertEquals("充值失败", text(failed, R.id.status));
        // A failed top-up shows a red status and its reason; a pending one uses the my_account
        // color.
        assertEquals(color(log, R.color.FFCE4A39), ((TextView) failed.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals("截圖不清晰，請重新上傳", text(failed, R.id.msg));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.msg).getVisibility());
        assertEquals("充值100.00元", text(failed, R.id.number1));
        assertEquals("未确认", text(open, R.id.status));
        assertEquals(color(log, R.color.my_account), ((TextView) open.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals("充值成功", text(done, R.id.status));
        assertEquals(View.GONE, done.findViewById(R.id.msg).getVisibility());
        assertTrue(text(done, R.id.time).length() > 0);
    }

    /** Runs what makes the screen send a request (under its loading dialog) and waits until the reply is handled. */
    private static void replied(Runnable action) {
        // Clearing the recorded dialogs makes the wait see only a dialog shown by this action;
        // otherwise an earlier closed one would end the wait at once.
        ShadowDialog.reset();
        action.run();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static <T extends Activity> T start(Class<T> screen, String id) {
        // Puts an "id" extra even when id is null.
        return Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
    }

    /** Signs in as a newly registered user (no balance, parcels or orders); returns the user id. */
    private String newUser() {
        // The SMS reply's message ends with the verification code, so its last four characters are
        // used to register.
        String msg = api.sendSms("69999999", "").blockingFirst().getMsg();
        api.register("newbie", "123456", "", "69999999", msg.substring(msg.length() - 4)).blockingFirst();
        Login login = api.login("newbie", "123456").blockingFirst().getData();
        // Saving the login makes the screens act as the new user from now on.
        UserManager.saveUser(login);
        return String.valueOf(login.userinfo.user_id);
    }

    private String order(String uid, String goods, String type, String addressId) {
        // Makes an order through the API and returns its orderid; goods is a comma-separated list
        // of parcel ids.
        return api.createOrder(uid, goods, type, addressId, "0", "").blockingFirst().getData().orderid;
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** Row pos as the screen's adapter binds it. */
    private static View row(Activity a, int pos) {
        RecyclerView list = rows(a);
        // Binds pos into a newly created holder of view type 0, so the row can be read without the
        // RecyclerView laying out children; clicks on it still run the adapter's listeners for
        // that position.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, pos);
        return holder.itemView;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int color(Activity a, int id) {
        // Resolves the color resource to the ARGB int that getCurrentTextColor returns.
        return a.getResources().getColor(id);
    }
}
