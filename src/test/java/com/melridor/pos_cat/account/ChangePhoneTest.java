/*
 * Drives ChangePhoneActivity against TestBackend with the seeded partner logged in. The test types
 * a new number and an ID card, asks for a code and types it, then submits. A matching ID card ends
 * on the login screen with the token cleared, and the new number works for logging in. A different
 * ID card is refused by toast.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static com.melridor.pos_cat.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.ChangePhoneActivity;
import com.melridor.pos_cat.mvp.ui.activity.LoginActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the bound phone: the new number, the ID card of the real name, and a code sent to the new number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    private static final String NEW_MOBILE = "13900000002";
    private static final String ID_CARD = "110101199001011234"; // the seeded partner's
    private TestBackend backend;
    private ChangePhoneActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        Steps.passThrottle();
        // The activity is built only after loginSeededUser, so it starts with the partner already
        // logged in.
        activity = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void changeTo(String idCard) {
        type(activity, R.id.et_phone_number, NEW_MOBILE);
        type(activity, R.id.et_id_card, idCard);
        // The toast count is read just before btn_send_code is tapped and handed to
        // Steps.awaitSmsCode, whose returned code is typed into et_phone_code.
        int toasts = ShadowToast.shownToastCount();
        tap(activity, R.id.btn_send_code);
        type(activity, R.id.et_phone_code, Steps.awaitSmsCode(toasts));
        tap(activity, R.id.btn_done);
    }

    @Test
    public void theNewPhoneReplacesTheOldOneAndTheLoginScreenOpens() {
        changeTo(ID_CARD);
        assertEquals(LoginActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        assertEquals("手机号修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // An empty token shows the app logged itself out after the change.
        assertTrue(UserEntity.getToken().isEmpty());
        // Logging in with NEW_MOBILE and the old password proves the server now holds the new
        // number.
        backend.login(NEW_MOBILE, TestBackend.SEEDED_PASSWORD);
    }

    @Test
    public void anIdCardOtherThanTheRealNamesIsRefused() {
        // This number differs from ID_CARD, so it does not match the real-name record.
        changeTo("110101199202021111");
        Steps.awaitToast("身份证号与实名信息不一致");
        backend.loginSeededUser(); // the phone is unchanged
    }
}
