/*
 * Exercises LoginActivity against TestBackend, starting logged out. It covers password and
 * SMS-code logins that open MainActivity with a token and the seeded mobile stored in UserEntity.
 * It also covers a wrong password and a wrong code, which are refused by toast with no screen
 * started, and an SMS login without a requested code, which the app stops before any API call. The
 * last case is a token dropped on the server, which leads back to LoginActivity.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static com.melridor.pos_cat.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;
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
import org.robolectric.shadows.ShadowToast;

/** Logging in on the login screen: with the password, and with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LoginTest {
    private TestBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        Steps.passThrottle();
        // No loginSeededUser here: each test starts from the login screen with no user.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A login counts as complete only when all three hold: MainActivity is started, a token is
     * stored, and the stored user's mobile is the seeded one.
     */
    private static void assertMainOpensLoggedIn() {
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserEntity.getToken().isEmpty());
        assertEquals(TestBackend.SEEDED_MOBILE, UserEntity.getUser().getMobile());
    }

    private static void assertNoScreenOpened() {
        // The test waits 300 ms first, so a screen started late by a slow response would still be
        // caught.
        Ui.settle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Switches to 短信快捷登录 and asks for a code; returns the code the app shows. */
    private String askSmsCode() {
        // The switch to the SMS mode must be visible before it is tapped.
        assertTrue(Ui.onScreen(activity.findViewById(R.id.tv_login_type)));
        tap(activity, R.id.tv_login_type);
        type(activity, R.id.et_phone_number, TestBackend.SEEDED_MOBILE);
        int toasts = ShadowToast.shownToastCount();
        tap(activity, R.id.btn_send_code);
        return Steps.awaitSmsCode(toasts);
    }

    @Test
    public void passwordLoginOpensTheMainScreen() {
        assertEquals("登录", Ui.text(activity, R.id.btn_login));
        type(activity, R.id.et_phone_number, TestBackend.SEEDED_MOBILE);
        type(activity, R.id.et_password, TestBackend.SEEDED_PASSWORD);
        assertTrue(Ui.onScreen(activity.findViewById(R.id.et_phone_number)) && Ui.onScreen(activity.findViewById(R.id.et_password))
                && Ui.onScreen(activity.findViewById(R.id.btn_login)));
        // The password mode is the default when the screen opens.
        assertFalse(Ui.onScreen(activity.findViewById(R.id.et_phone_code))); // the SMS code's field shows with 短信快捷登录 only
        tap(activity, R.id.btn_login);
        assertMainOpensLoggedIn();
    }

    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        type(activity, R.id.et_phone_code, askSmsCode());
        assertTrue(Ui.onScreen(activity.findViewById(R.id.et_phone_code)) && Ui.onScreen(activity.findViewById(R.id.btn_send_code))
                && Ui.onScreen(activity.findViewById(R.id.btn_login)));
        // After switching, the password field is hidden in place of the code field.
        assertFalse(Ui.onScreen(activity.findViewById(R.id.et_password)));
        tap(activity, R.id.btn_login);
        assertMainOpensLoggedIn();
    }

    @Test
    public void wrongPasswordIsRefused() {
        type(activity, R.id.et_phone_number, TestBackend.SEEDED_MOBILE);
        type(activity, R.id.et_password, "wrong123");
        tap(activity, R.id.btn_login);
        Steps.awaitToast("账号或密码错误");
        assertNoScreenOpened();
    }

    @Test
    public void smsLoginWithoutACodeAskedIsStoppedOnTheScreen() {
        tap(activity, R.id.tv_login_type);
        type(activity, R.id.et_phone_number, TestBackend.SEEDED_MOBILE);
        type(activity, R.id.et_phone_code, "123456");
        // The call count is taken after typing and before the tap, so any request the login tap
        // sends would raise it.
        int calls = backend.server.calls().size();
        tap(activity, R.id.btn_login);
        Steps.awaitToast("请先获取验证码");
        // An unchanged count shows the check happens in the app, without reaching the server.
        assertEquals(calls, backend.server.calls().size());
    }

    @Test
    public void aTokenTheServerDroppedLeadsBackToLogin() {
        backend.loginSeededUser();
        // Only the server forgets the token; UserEntity still holds it, so the app keeps sending
        // it.
        backend.server.state.dropToken(UserEntity.getToken());
        LoginActivity.isForeground = false; // a login screen an earlier test's app opened but never showed
        // Setting up SettingActivity with the dropped token must end with LoginActivity started.
        Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        String code = askSmsCode();
        // This picks a code guaranteed to differ from the real one: 222222 if the real code is
        // 111111, otherwise 111111.
        type(activity, R.id.et_phone_code, code.equals("111111") ? "222222" : "111111");
        tap(activity, R.id.btn_login);
        Steps.awaitToast("验证码错误");
        assertNoScreenOpened();
    }
}
