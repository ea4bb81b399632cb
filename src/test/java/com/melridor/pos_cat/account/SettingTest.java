/*
 * Robolectric tests of the settings screen against a backend replacement that each test starts and
 * tearDown stops. setUp logs the seeded partner in before the screen is built, so the screen
 * starts with a session and its calls reach the server. Each test drives views by id through
 * Steps.tap, which also runs the main looper. It then checks the shown texts, toasts and the
 * started activity, and the calls and state the server recorded.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settings screen: the partner's own details, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Built fresh for each test; its server records every path the app calls and holds the session
     * state.
     */
    private TestBackend backend;
    private SettingActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // The throttle's memory outlives a test, so without this wait the start below could be
        // dropped if a previous test started the same screen less than a second ago.
        Steps.passThrottle();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void showsThePartnersDetails() {
        // The fields are filled from the partner/info response, so they are read only after that
        // call; startsWith matches whatever query follows the path.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("partner/info")));
        assertEquals(TestBackend.SEEDED_MOBILE, ((TextView) activity.findViewById(R.id.tv_user_mobile)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("10000001", ((TextView) activity.findViewById(R.id.tv_refer_key)).getText().toString());
        // the head (the app's default picture, as the seeded partner has none) leaves 退出登录 on screen
        Ui.waitFor(() -> Ui.showsSomething(activity.findViewById(R.id.iv_user_head)));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.btn_logout)));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void clearingTheCacheAsksFirst() {
        tap(activity, R.id.fl_clear_cache);
        // The first argument is the failure message, so a failing run prints everything the screen
        // shows.
        assertTrue(Ui.screenText(activity), Ui.visibleTexts(activity).contains("确认清除缓存"));
        tap(activity, R.id.yes); // 清除
        Ui.waitFor(() -> "清除缓存成功".equals(Ui.toastText()));
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensTheLoginScreen() {
        // Read before logging out, because logout clears the session and this token is then the
        // only way to look the partner up on the server.
        String token = UserEntity.getToken();
        tap(activity, R.id.btn_logout);
        tap(activity, R.id.yes); // 确定 in the confirm dialog
        // Robolectric records the started intent instead of launching it, so the target class is
        // read from that intent.
        assertEquals(LoginActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        assertFalse(UserEntity.isLogin());
        // Waited for separately, because the logout request can reach the server after the login
        // screen has been started.
        Ui.waitFor(() -> backend.server.calls().contains("login/logout"));
        assertTrue(backend.server.state.userForToken(token) == null);
    }
}
