/*
 * Shared helpers for the tests. fresh() restores the stub server's seed data, signs out and clears
 * recorded toasts, and signIn() then stores a real session from the login call. waitFor() pumps
 * the main looper while replies from other threads arrive, and click() idles after each click so
 * posted work runs.
 */
package com.m.jiyun;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.m.jiyun.api.ApiClient;
import com.m.jiyun.entity.Login;
import com.m.jiyun.utils.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What the job tests share: a fresh server, the demo user's session, waiting for replies, clicks. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The server back at its seed data, signed out. */
    public static void fresh() {
        TestServer.reset();
        UserManager.saveUser(new Login());
        ShadowToast.reset();
    }

    /** Signs in as the seed account (demo / 123456) through the app's own login call. */
    public static Login signIn() {
        // blockingFirst waits on the calling thread for the login reply, so the session is stored
        // before signIn returns.
        Login login = ApiClient.getInstance().login("demo", "123456").blockingFirst().getData();
        UserManager.saveUser(login);
        return login;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Makes up to 1001 checks with 1000 sleeps of 10 ms between them, about 10 s before
        // failing. The looper is idled before each check so posted callbacks can make the
        // condition true.
        for (int i = 0; ; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (i == 1000) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text shows. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Pulls the screen's list to refresh, one row high, and scrolls it three rows before the reply is handled. */
    public static void scrollWhileRefreshing(View screen, int rowHeight) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Laying the list out one row high keeps it short enough that a three-row scroll actually
        // moves its content.
        list.layout(0, 0, list.getWidth(), rowHeight);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefresh);
        // The listener is read from the layout's private field and called directly, which starts a
        // reload without a pull gesture. The looper is not idled here, so the reply is still
        // pending while the list scrolls.
        ReflectionHelpers.<OnRefreshListener>getField(refresh, "mRefreshListener").onRefresh(refresh);
        list.scrollBy(0, 3 * rowHeight);
    }

    /** Clicks and idles the main looper (ButterKnife's click guard re-enables clicks by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
