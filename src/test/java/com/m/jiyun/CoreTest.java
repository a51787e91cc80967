/*
 * Runs Robolectric tests for rules several screens depend on: how ResponseObserver delivers
 * results and errors and handles its loading dialog, how the main pager marks fragments as shown,
 * and how DateUtils and UserManager behave. Recorder is the callback and keeps results and parsed
 * error messages in arrival order. page finds a pager fragment by class and is also used by
 * MainWindowTest.
 */
package com.m.jiyun;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.m.jiyun.activity.MainActivity;
import com.m.jiyun.base.BaseFragment;
import com.m.jiyun.entity.Login;
import com.m.jiyun.fragment.home.HomeFragment;
import com.m.jiyun.fragment.tool.ToolFragment;
import com.m.jiyun.loading.ResponseObserver;
import com.m.jiyun.loading.ResultCallback;
import com.m.jiyun.utils.DateUtils;
import com.m.jiyun.utils.ErrorParser;
import com.m.jiyun.utils.UserManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules the core layers hold: ResponseObserver, the tab pager's visibility, DateUtils, UserManager. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    static class Recorder implements ResultCallback<String> {
        final List<String> results = new ArrayList<>();
        final List<String> errors = new ArrayList<>();

        @Override
        public void onResult(String s) {
            results.add(s);
        }

        @Override
        public void onError(ErrorParser.ApiError error) {
            // Stores the message ErrorParser would show, so assertions compare user-facing text
            // rather than exception types.
            errors.add(ErrorParser.parse(error).message);
        }
    }

    @Test
    public void responseObserverPassesResultsAndErrorsAndShowsLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        PublishSubject<String> request = PublishSubject.create();
        // Subscribing with the last argument true shows a loading dialog, which appears once the
        // main looper runs.
        request.subscribe(new ResponseObserver<>(activity, recorder, true, true));
        shadowOf(getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        request.onNext("ok");
        // After the value and completion, the result must have been delivered and the dialog
        // hidden.
        request.onComplete();
        shadowOf(getMainLooper()).idle();
        assertEquals("ok", recorder.results.get(0));
        assertFalse(loading.isShowing());

        Response<?> http500 = Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), ""));
        // Observable.error fails during subscribe, so the callback has already run before the next
        // line without idling the looper.
        Observable.<String>error(new HttpException(http500)).subscribe(new ResponseObserver<>(activity, recorder, true, false));
        Observable.<String>error(new IOException("down")).subscribe(new ResponseObserver<>(activity, recorder, true, false));
        assertEquals(2, recorder.errors.size());
        // The HTTP message carries the status code; the IOException gets the network message.
        assertTrue(recorder.errors.get(0).contains("500"));
        assertEquals(ErrorParser.parse(new ErrorParser.ApiError(new IOException())).message, recorder.errors.get(1));
        // isShowError false: the failure does not reach the callback's toast path
        Observable.<String>error(new IOException()).subscribe(new ResponseObserver<>(activity, recorder, false, false));
        assertEquals(2, recorder.errors.size());
    }

    @Test
    public void cancellingTheLoadingDialogDisposesTheRequest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PublishSubject<String> request = PublishSubject.create();
        // Cancelling the dialog must dispose the subscription, which shows up as the subject
        // losing its observer.
        request.subscribe(new ResponseObserver<>(activity, new Recorder(), true, true));
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(getMainLooper()).idle();
        assertFalse(request.hasObservers());
    }

    @Test
    public void tabPagerDrivesFragmentVisibility() {
        // MainActivity loads data at start, so the test server is started first.
        TestServer.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ViewPager pager = controller.get().findViewById(R.id.content_vp);
        BaseFragment home = page(controller.get(), HomeFragment.class);
        assertTrue(home.isShowing());

        // Switching without smooth scroll moves straight to page 1, and idling the looper lets the
        // page-change callbacks run.
        pager.setCurrentItem(1, false);
        shadowOf(getMainLooper()).idle();
        BaseFragment tool = page(controller.get(), ToolFragment.class);
        assertFalse(home.isShowing());
        assertTrue(tool.isShowing());

        // Pausing the activity hides the current page and resuming shows it again, apart from any
        // paging.
        controller.pause();
        assertFalse(tool.isShowing());
        controller.resume();
        assertTrue(tool.isShowing());
    }

    static BaseFragment page(MainActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first match in the fragment manager; a page that has not been added
            // fails the test.
            if (type.isInstance(f)) return (BaseFragment) f;
        }
        throw new AssertionError(type + " not added");
    }

    @Test
    public void dateUtilsFormatsEpochSeconds() {
        TimeZone old = TimeZone.getDefault();
        // SimpleDateFormat uses the default zone, so setting UTC fixes the expected text; finally
        // restores the old zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // 1614834367 seconds is 2021-03-04 05:06:07 in UTC; the three patterns cut that text
            // at different points.
            assertEquals("2021-03-04 05:06:07", DateUtils.formatTime("1614834367"));
            assertEquals("2021-03-04", DateUtils.formatDate("1614834367"));
            assertEquals("2021-03-04 05:06", DateUtils.formatDateTime("1614834367"));
            assertEquals("-", DateUtils.formatDate("-"));
        } finally {
            TimeZone.setDefault(old);
        }
    }

    @Test
    public void userManagerSignedInAndOut() {
        // An empty Login means signed out, with userinfo null.
        UserManager.saveUser(new Login());
        assertNull(UserManager.getInstance().userinfo);
        Login login = new Login();
        login.userinfo = new Login.UserinfoBean();
        login.userinfo.user_id = 10000;
        UserManager.saveUser(login);
        // The aliases return the very object that was saved, not a copy.
        assertSame(login.userinfo, UserManager.getUser().userinfo);
        assertSame(login, UserManager.getLoginBean());
        // The session is static, so the test leaves it signed out for whatever runs next.
        UserManager.saveUser(new Login());
    }
}
