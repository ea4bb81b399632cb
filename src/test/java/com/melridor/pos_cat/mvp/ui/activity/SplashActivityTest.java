/*
 * Starts the app's launcher activity under Robolectric against a fresh TestBackend, and checks
 * where it leads next by the intent it starts and by the requests the backend recorded. Each test
 * starts its own backend in setUp and stops it in tearDown, so recorded calls and logins don't
 * carry over from one test to the next. With no user, the launcher leads to the login screen. With
 * the seeded user logged in, it leads to the main screen.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseApp;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The program's start: the manifest's application and its launcher, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Fresh for each test. Its server records every request the app sends as its path followed by
     * its parameters, and the assertions read that list.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void withoutUserTheLauncherLoadsConfigAndOpensLogin() {
        // Confirms that Robolectric created the manifest's own application class, so the launcher
        // runs with the app's setup.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyBaseApp);
        Activity splash = Robolectric.buildActivity(Ui.launcherActivity()).setup().get();
        // the advert (type 4) is the server's picture pictures/splash_1.png
        Ui.waitFor(() -> Ui.showsSomething(splash.findViewById(R.id.iv_splash_adv)));

        Intent next = Ui.waitForStartedActivity();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The calls are joined into one string so that a single contains check finds a path with
        // its parameters. The same string serves as the failure message.
        String calls = String.join(" ", backend.server.calls());
        assertTrue(calls, calls.contains("common/get_config"));
        assertTrue(calls, calls.contains("advertise/getList?{type=4}"));
        assertTrue(calls, calls.contains("common/validate_edition"));
    }

    @Test
    public void withLoggedInUserTheLauncherOpensMain() {
        // Runs before the launcher is built, so the launcher starts with a logged-in user and
        // takes the other branch.
        backend.loginSeededUser();
        Robolectric.buildActivity(Ui.launcherActivity()).setup();

        Intent next = Ui.waitForStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(String.join(" ", backend.server.calls()).contains("product/mine_rule"));
    }
}
