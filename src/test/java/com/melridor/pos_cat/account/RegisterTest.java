/*
 * Robolectric tests of registration, run against a local test backend with no one logged in. setUp
 * opens the login screen and switches to its register tab. fillIn completes the form in order,
 * because the SMS code can only be typed after sending it has produced one. The WeChat test builds
 * RegisterActivity itself, with the extras the login screen would pass.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static com.melridor.pos_cat.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyIdCardActivity;
import com.melridor.pos_cat.mvp.ui.activity.InviteCodeScanActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.mvp.ui.activity.RegisterActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering on the login screen's second tab: invite code, phone, SMS code and a password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The phone number used for every registration here; the first test later logs in with it.
     */
    private static final String MOBILE = "13900000001";
    private TestBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        Steps.passThrottle();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(activity, R.id.fl_Login_tab_1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void fillIn(String inviteCode) {
        type(activity, R.id.et_invite_code, inviteCode);
        type(activity, R.id.et_register_phone_number, MOBILE);
        // Toasts are counted before the code is sent, so awaitSmsCode looks only at toasts shown
        // after this point.
        int toasts = ShadowToast.shownToastCount();
        tap(activity, R.id.btn_register_send_code);
        type(activity, R.id.et_register_phone_code, Steps.awaitSmsCode(toasts));
        type(activity, R.id.et_register_password, "abc12345");
        tap(activity, R.id.btn_register_add);
    }

    @Test
    public void registeringLogsTheNewPartnerInAndAsksForTheRealName() {
        fillIn("10000001");
        Intent next = Ui.waitForStartedActivity();
        assertEquals(IdentifyIdCardActivity.class.getName(), next.getComponent().getClassName());
        // The real-name screen must be opened with a type extra of 2, not the default of 0 that
        // getIntExtra gives when the extra is absent.
        assertEquals(2, next.getIntExtra("type", 0));
        // A stored token that is not empty shows that registering also logged the new partner in.
        assertFalse(UserEntity.getToken().isEmpty());
        backend.login(MOBILE, "abc12345"); // the new partner can log in with the password
    }

    @Test
    public void anUnknownInviteCodeIsRefused() {
        fillIn("99999999");
        Steps.awaitToast("邀请码不存在");
    }

    @Test
    public void aScannedInviteLinkWithoutACodeAsksForAnotherScan() {
        // Camera permission is granted first, since the scan screen uses the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(activity, R.id.iv_invite_scan);
        // The scan screen is built from the intent the login screen started.
        InviteCodeScanActivity scan = Robolectric.buildActivity(InviteCodeScanActivity.class, Ui.waitForStartedActivity()).setup().get();
        ZXingView camera = scan.findViewById(R.id.zxingview);
        // The bare invite address with nothing after it is refused, and the scanner stays open for
        // another try.
        camera.onScanned(Constants.H5_INVITE);
        Steps.awaitToast("无效的二维码，请重新扫描");
        assertFalse(scan.isFinishing());
        // With a code appended, the code lands in the login screen's invite field and the scanner
        // closes.
        camera.onScanned(Constants.H5_INVITE + "10000001");
        Ui.waitFor(() -> "10000001".equals(Ui.text(activity, R.id.et_invite_code)));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aWeChatUserWithANewPhoneGetsACodeAndTheRegisterFields() {
        // what the login screen opens for a WeChat account that no partner has (LoginPresenter, code 47)
        Intent wechat = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("openId", "wx-open-1").putExtra("unionId", "wx-union-1");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, wechat).setup().get();
        type(register, R.id.et_phone_number, MOBILE);
        int toasts = ShadowToast.shownToastCount();
        tap(register, R.id.btn_send_code);
        Steps.awaitSmsCode(toasts);
        // Sending a code for a phone no partner has is what brings the invite code and password
        // fields onto the screen.
        Ui.waitFor(() -> Ui.onScreen(register.findViewById(R.id.et_invite_code)) && Ui.onScreen(register.findViewById(R.id.et_password)));
    }
}
