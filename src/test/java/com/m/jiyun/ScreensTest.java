/*
 * Runs one parameterized test per screen: every activity found in the manifest plus a fixed list
 * of fragments. screens() builds the parameters as fully qualified class names, the constructor
 * keeps one, and inflatesAndBinds() loads it by reflection while a fake signed-in user is stored.
 * Activities are set up directly, while fragments are attached to a bare host activity. In both
 * cases the test only requires that a view exists.
 */
package com.m.jiyun;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.m.jiyun.entity.Login;
import com.m.jiyun.utils.UserManager;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every activity of the manifest and every fragment inflates its layout and binds, signed in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() throws Exception {
        List<Object[]> screens = new ArrayList<>();
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Only activity tags whose first attribute is android:name with a leading dot match. The
        // captured rest, such as activity.tool.MapActivity, gets the package prefix.
        Matcher m = Pattern.compile("<activity android:name=\"\\.([^\"]+)\"").matcher(manifest);
        while (m.find()) {
            screens.add(new Object[]{"com.m.jiyun." + m.group(1)});
        }
        // Fragments are not in the manifest, so they are named by hand, relative to the fragment
        // package.
        for (String fragment : new String[]{"home.HomeFragment", "tool.ToolFragment", "message.MessageFragment",
                "my.MyFragment", "LoginFragment", "tool.InviteSomeFragment", "tool.calculator.MustCostFragment",
                "tool.calculator.SendCostFragment", "tool.calculator.WeightCostFragment"}) {
            screens.add(new Object[]{"com.m.jiyun.fragment." + fragment});
        }
        return screens;
    }

    private final String screen;

    public ScreensTest(String screen) {
        this.screen = screen;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void inflatesAndBinds() throws Exception {
        TestServer.start();
        Login login = new Login();
        login.userinfo = new Login.UserinfoBean();
        // Both ids get 10000, so screens reading either one see a signed-in user.
        login.userinfo.id = login.userinfo.user_id = 10000;
        login.userinfo.username = "demo";
        UserManager.saveUser(login);
        Class<?> type = Class.forName(screen);
        if (Activity.class.isAssignableFrom(type)) {
            assertNotNull(Robolectric.buildActivity((Class<? extends Activity>) type).setup().get().getWindow().getDecorView());
        } else {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Needs a public no-argument constructor, or the reflective call throws.
            Fragment fragment = (Fragment) type.newInstance();
            // commitNow runs the transaction synchronously, so the fragment's view exists before
            // the assertion.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertNotNull(fragment.getView());
        }
        // Runs work the screen posted to the main looper while the user is still signed in.
        shadowOf(getMainLooper()).idle();
        // Stores an empty Login to sign out again, so the next parameter starts from the same
        // state.
        UserManager.saveUser(new Login());
    }
}
