/*
 * Covers two password paths against TestBackend. Logged out, the forgot-password link opens
 * ForgetPwdActivity, where an SMS code and a new password reset the account. A digits-only
 * password is refused there before any API call. Logged in, ChangePwdActivity changes the password
 * with a code and sends the user back to login. A wrong code leaves the old password working. Each
 * success is confirmed by a backend.login with the new password.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static com.melridor.pos_cat.account.Steps.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ChangePwdActivity;
import com.melridor.pos_cat.mvp.ui.activity.ForgetPwdActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password from the login screen, and changing it from the settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // setUp does not log in; the two ChangePwdActivity tests call loginSeededUser themselves.
        Steps.passThrottle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forget_pwd);
        // Only the started intent's class is checked; the next step builds a fresh
        // ForgetPwdActivity rather than launching that intent.
        assertEquals(ForgetPwdActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());

        ActivityController<ForgetPwdActivity> controller = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        ForgetPwdActivity activity = controller.get();
        type(activity, R.id.et_phone_number, TestBackend.SEEDED_MOBILE);
        int toasts = ShadowToast.shownToastCount();
        tap(activity, R.id.btn_send_code);
        type(activity, R.id.et_phone_code, Steps.awaitSmsCode(toasts));
        type(activity, R.id.et_password, "newpass88");
        tap(activity, R.id.btn_done);
        // The screen finishing on its own marks the reset as done, before the toast is checked.
        Ui.waitFor(activity::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the server stored it.
        backend.login(TestBackend.SEEDED_MOBILE, "newpass88");
    }

    @Test
    public void aPasswordOfDigitsOnlyIsRefusedOnTheScreen() {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(activity, R.id.et_phone_number, TestBackend.SEEDED_MOBILE);
        // The code is typed without asking for one, as the password check is expected to stop the
        // flow before the code matters.
        type(activity, R.id.et_phone_code, "123456");
        type(activity, R.id.et_password, "12345678");
        // The count is taken just before the tap; equal counts after the toast show no request was
        // sent.
        int calls = backend.server.calls().size();
        tap(activity, R.id.btn_done);
        // The expected text comes from the app's own string resource rather than a literal.
        Steps.awaitToast(activity.getString(R.string.pwd_no_strong_enough_tip));
        assertEquals(calls, backend.server.calls().size());
    }

    @Test
    public void theLoggedInPartnerChangesThePasswordAndLogsInAgain() {
        backend.loginSeededUser();
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // The phone field is already filled with the logged-in partner's mobile, so no number is
        // typed in this test.
        assertEquals(TestBackend.SEEDED_MOBILE, ((TextView) activity.findViewById(R.id.et_phone_number)).getText().toString());
        // This must be read before btn_send_code is tapped, so Steps.awaitSmsCode gets the count
        // from before the code's toast.
        int toasts = ShadowToast.shownToastCount();
        tap(activity, R.id.btn_send_code);
        type(activity, R.id.et_phone_code, Steps.awaitSmsCode(toasts));
        type(activity, R.id.et_password, "changed99");
        tap(activity, R.id.btn_done);
        // Success is expected to send the partner to LoginActivity rather than simply finishing
        // the screen.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        backend.login(TestBackend.SEEDED_MOBILE, "changed99");
    }

    @Test
    public void aWrongCodeLeavesThePasswordAsItWas() {
        backend.loginSeededUser();
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        tap(activity, R.id.btn_send_code);
        String code = Steps.awaitSmsCode(toasts);
        // This picks a code that differs from the real one in either case: 222222 if the real code
        // is 111111, otherwise 111111.
        type(activity, R.id.et_phone_code, code.equals("111111") ? "222222" : "111111");
        type(activity, R.id.et_password, "changed99");
        tap(activity, R.id.btn_done);
        Steps.awaitToast("验证码错误");
        backend.loginSeededUser(); // the old password still works
    }
}
