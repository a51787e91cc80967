/*
 * Runs Robolectric tests that drive the account screens through their real views and check the
 * toasts, results and server state those screens produce. Each test starts with fresh(), fills
 * TextEditTextView fields by id with type, then clicks and waits for the expected toast with
 * clickFor, so each validation step is only reached once the earlier ones pass. Effects on the
 * server are confirmed afterwards by calling ApiClient directly, as logsIn does.
 */
package com.m.jiyun;

import static com.m.jiyun.TestSupport.click;
import static com.m.jiyun.TestSupport.fresh;
import static com.m.jiyun.TestSupport.signIn;
import static com.m.jiyun.TestSupport.waitFor;
import static com.m.jiyun.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m.jiyun.activity.AboutUsActivity;
import com.m.jiyun.activity.MyBonusActivity;
import com.m.jiyun.activity.NotifyActivity;
import com.m.jiyun.activity.ServiceActivity;
import com.m.jiyun.activity.TextContentActivity;
import com.m.jiyun.activity.WebViewActivity;
import com.m.jiyun.activity.login.ForgetPwdActivity;
import com.m.jiyun.activity.login.ForgetUserActivity;
import com.m.jiyun.activity.login.LoginActivity;
import com.m.jiyun.activity.login.ModifyPwdActivity;
import com.m.jiyun.activity.login.RegisterActivity;
import com.m.jiyun.api.ApiClient;
import com.m.jiyun.utils.PrefKeys;
import com.m.jiyun.utils.UserManager;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-up, log-in and the account screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Builds the screen with string extras and runs it through create, start and resume via
     * setup(), so the work started in onCreate is already under way when it returns.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        // Extras come as key, value pairs; an odd count throws when the last key has no value.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Fills the TextEditTextView fields with the given ids with the given texts. */
    static void type(Activity a, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            // Ids arrive as Integer objects; the field is found as a ViewGroup whose child 0 is
            // the inner EditText.
            ViewGroup field = a.findViewById((Integer) idsAndTexts[i]);
            ((EditText) field.getChildAt(0)).setText((String) idsAndTexts[i + 1]);
        }
    }

    private static void clickFor(Activity a, int id, String toast) {
        // Resetting first keeps a matching toast from an earlier click from satisfying the wait.
        ShadowToast.reset();
        click(a.findViewById(id));
        waitForToast(toast);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Clicks the send button and reads the SMS code the server puts in its toasted message. */
    private static String smsCode(Activity a, int sendId) {
        ShadowToast.reset();
        click(a.findViewById(sendId));
        // String.valueOf covers the time before any toast appears, when the latest text is null.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("驗證碼已發送"));
        String msg = ShadowToast.getTextOfLatestToast();
        // The code is the last four characters of the message, so a message ending in 4821 yields
        // 4821.
        return msg.substring(msg.length() - 4);
    }

    private static boolean logsIn(String account, String password) {
        // Bypasses the UI and treats response code 1 as a successful login.
        return ApiClient.getInstance().login(account, password).blockingFirst().getCode() == 1;
    }

    @Test
    public void loginKeepsTheSessionAndCloses() {
        fresh();
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.username, "demo", R.id.pwd, "123456");
        // A correct login must toast success, finish with RESULT_OK, fill the session and store
        // the username in the preferences file.
        clickFor(a, R.id.login, "登錄成功");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(10000, (int) UserManager.getInstance().userinfo.id);
        assertEquals("demo", a.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString(PrefKeys.USERNAME, null));
    }

    @Test
    public void loginMistakes() {
        fresh();
        LoginActivity a = open(LoginActivity.class);
        // Checks run in order: empty username, then empty password, then rejection by the server;
        // the screen stays open throughout.
        clickFor(a, R.id.login, string(R.string.please_username));
        type(a, R.id.username, "demo");
        clickFor(a, R.id.login, string(R.string.please_pwd));
        type(a, R.id.pwd, "wrong");
        clickFor(a, R.id.login, "帳號或密碼錯誤");
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerWithSmsCode() {
        fresh();
        RegisterActivity a = open(RegisterActivity.class);
        type(a, R.id.phone, "69990000");
        // Sending a code also disables the send button and starts its resend countdown text.
        String code = smsCode(a, R.id.sendSMS);
        TextView send = a.findViewById(R.id.sendSMS);
        assertFalse(send.isClickable());
        assertTrue(send.getText().toString().startsWith("重新发送"));
        type(a, R.id.username, "newuser", R.id.sms_code, code, R.id.e_mail, "new@courier.example",
                R.id.pwd_first, "pass88", R.id.pwd_two, "pass88");
        ((CheckBox) a.findViewById(R.id.checkBox_all)).setChecked(true);
        clickFor(a, R.id.register, "註冊成功");
        assertTrue(a.isFinishing());
        // Registration is proven by logging in with the new credentials.
        assertTrue(logsIn("newuser", "pass88"));
    }

    @Test
    public void registerMistakesKeepTheScreen() {
        fresh();
        RegisterActivity a = open(RegisterActivity.class);
        type(a, R.id.username, "demo", R.id.phone, "69990000", R.id.sms_code, "1234");
        // Email and passwords are still empty here, so the empty-input check fires first.
        clickFor(a, R.id.register, "輸入不能為空");
        type(a, R.id.pwd_first, "pass88", R.id.pwd_two, "pass89");
        clickFor(a, R.id.register, "兩次密碼輸入不一致");
        type(a, R.id.pwd_two, "pass88");
        // With the passwords now matching, the unchecked agreement box is the next check.
        clickFor(a, R.id.register, "請選擇契約");
        ((CheckBox) a.findViewById(R.id.checkBox_all)).setChecked(true);
        // Every local check passes now, so only the server refuses, because demo already exists.
        clickFor(a, R.id.register, "用戶名已存在");
        assertFalse(a.isFinishing());
    }

    @Test
    public void forgetUserNameByPhone() {
        fresh();
        ForgetUserActivity a = open(ForgetUserActivity.class);
        clickFor(a, R.id.send_code, string(R.string.please_phone));
        type(a, R.id.phone, "61234567");
        // A known phone number returns the account name in the toast and closes the screen.
        clickFor(a, R.id.send_code, "您的帳號為：demo");
        assertTrue(a.isFinishing());
    }

    @Test
    public void resetPasswordWithSmsCode() {
        fresh();
        ForgetPwdActivity a = open(ForgetPwdActivity.class);
        clickFor(a, R.id.send_code, string(R.string.please_phone));
        type(a, R.id.phone, "61234567");
        String code = smsCode(a, R.id.send_code);
        // The SMS row becomes visible once a code has been sent.
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_sms).getVisibility());
        clickFor(a, R.id.reset_pwd, string(R.string.please_sms));
        type(a, R.id.sms_code, code, R.id.new_pwd_first, "fresh1", R.id.new_pwd_two, "fresh2");
        clickFor(a, R.id.reset_pwd, string(R.string.pwd_first_two));
        type(a, R.id.new_pwd_two, "fresh1");
        clickFor(a, R.id.reset_pwd, "密碼重置成功");
        assertTrue(a.isFinishing());
        // Only the new password is checked against the server.
        assertTrue(logsIn("demo", "fresh1"));
    }

    @Test
    public void changePassword() {
        fresh();
        signIn();
        ModifyPwdActivity a = open(ModifyPwdActivity.class);
        type(a, R.id.old_pwd, "123456", R.id.new_pwd_first, "newpw1", R.id.new_pwd_two, "newpw1");
        // No toast is awaited here; the test waits for the screen to finish and then checks
        // RESULT_OK.
        click(a.findViewById(R.id.modifyPwd));
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(logsIn("demo", "newpw1"));
    }

    @Test
    public void changePasswordMistakes() {
        fresh();
        signIn();
        ModifyPwdActivity a = open(ModifyPwdActivity.class);
        // Checks run in order: old password, then new password, then a matching confirmation.
        clickFor(a, R.id.modifyPwd, "請輸入原密碼");
        type(a, R.id.old_pwd, "123456");
        clickFor(a, R.id.modifyPwd, "請輸入新密碼");
        type(a, R.id.new_pwd_first, "newpw1", R.id.new_pwd_two, "newpw2");
        clickFor(a, R.id.modifyPwd, "兩次密碼輸入不一致");
        assertFalse(a.isFinishing());
    }

    @Test
    public void aboutUsShowsVersionAndLinks() {
        fresh();
        AboutUsActivity a = open(AboutUsActivity.class);
        TextView site = a.findViewById(R.id.gw_url);
        // The site address arrives asynchronously, so the test waits until the text is set before
        // clicking it.
        waitFor(() -> site.getText().length() > 0);
        assertEquals("Android Version 1.0", ((TextView) a.findViewById(R.id.versionCode)).getText().toString());
        assertEquals("service@courier.example", ((TextView) a.findViewById(R.id.e_mail_url)).getText().toString());
        click(site);
        // Site and social links open WebViewActivity with the address in the url extra.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.courier.example/", web.getStringExtra("url"));
        click(a.findViewById(R.id.facebook_url));
        assertEquals("http://facebook.example/mjiyun", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        click(a.findViewById(R.id.e_mail_url));
        // The mail link starts a chooser; the actual mail intent sits in its EXTRA_INTENT.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("service@courier.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void textPageById() {
        fresh();
        TextContentActivity a = open(TextContentActivity.class, "id", "3");
        TextView title = a.findViewById(R.id.title);
        // The title appears once the page for id 3 has loaded; the body is handed to the WebView
        // as HTML data.
        waitFor(() -> "用戶服務協議".equals(title.getText().toString()));
        WebView content = a.findViewById(R.id.content);
        assertEquals("<p>使用本服務即表示同意本協議。</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void notifySwitchesShowAndStoreTheServerState() {
        fresh();
        signIn();
        // Sets n2 on the server before the screen opens, so the switches must show the server's
        // state rather than their defaults.
        ApiClient.getInstance().updateUserSetting("10000", "n2", "2").blockingFirst();
        NotifyActivity a = open(NotifyActivity.class);
        Switch news = a.findViewById(R.id.new_sw), parcels = a.findViewById(R.id.kd_sw);
        waitFor(news::isChecked);
        assertFalse(parcels.isChecked());
        click(parcels);
        // The server is polled because the switch writes its change asynchronously; a newly opened
        // screen must then read it back as checked.
        waitFor(() -> ApiClient.getInstance().getNotify("10000").blockingFirst().getData().n2 == 1);
        Switch reopened = open(NotifyActivity.class).findViewById(R.id.kd_sw);
        waitFor(reopened::isChecked);
    }

    @Test
    public void pointsBalanceAndLog() {
        fresh();
        signIn();
        MyBonusActivity a = open(MyBonusActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("320", ((TextView) a.findViewById(R.id.number1)).getText().toString());
        // RecyclerView creates no rows until it is measured and laid out, so the test lays it out
        // by hand.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getChildCount());
        TextView memo = null, time = null;
        // Row order is not assumed; the row with amount 300 is found by its text.
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            if ("300".equals(((TextView) row.findViewById(R.id.money)).getText().toString())) {
                memo = row.findViewById(R.id.msg);
                time = row.findViewById(R.id.time);
            }
        }
        assertEquals("新用戶註冊贈送積分", memo.getText().toString());
        // The time must match the same pattern that DateUtils.formatTime uses.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void serviceOpensTheChatAndFinishes() {
        // openedServices is a static list on Unicorn, cleared so that entries from earlier tests
        // don't count.
        Unicorn.openedServices.clear();
        ServiceActivity a = open(ServiceActivity.class);
        assertEquals(1, Unicorn.openedServices.size());
        assertEquals(string(R.string.app_name), Unicorn.openedServices.get(0).title);
        // The screen only hands off to the chat and then closes itself.
        assertTrue(a.isFinishing());
    }
}
