/*
 * Robolectric tests of unregistering, each logging in its own partner before reaching the screen
 * through settings. openFromSettings does the shared part in order. It builds the settings, waits
 * for the partner/out_info call and a short settle, then taps the row. It builds the screen from
 * the intent the settings started, so the extras arrive, and advances the looper past the reading
 * delay. One test goes through the SMS confirmation with a freshly registered partner. The other
 * checks that the seeded partner is stopped before any out_save call.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static com.melridor.pos_cat.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;
import com.melridor.pos_cat.mvp.ui.activity.UnregisterActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Unregistering (账号注销) from the settings screen: read the notice, confirm with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class UnregisterTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // No login here: each test logs in the partner whose case it covers before calling
        // openFromSettings.
        Steps.passThrottle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the settings, taps 注销账号 and opens the screen that the settings start, with its extras. */
    private UnregisterActivity openFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The row is tapped only after the screen has asked for the unregister info and had time
        // to apply the response.
        Ui.waitFor(() -> backend.server.calls().contains("partner/out_info"));
        Ui.settle(200);
        tap(settings, R.id.fl_remove_user);
        Intent intent = Ui.waitForStartedActivity();
        assertEquals(UnregisterActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent rather than a new one, so the screen gets the extras the
        // settings put in.
        UnregisterActivity activity = Robolectric.buildActivity(UnregisterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the notice must be read for 5 s
        return activity;
    }

    @Test
    public void aPartnerWithoutRealNameUnregistersWithAnSmsCode() {
        // A partner registered here through the same HTTP calls the app makes, so it has no real
        // name, unlike the seeded one.
        Steps.registerPartner(backend, "13900000003", "abc12345");
        backend.login("13900000003", "abc12345");
        UnregisterActivity activity = openFromSettings();
        tap(activity, R.id.btn_remove_confirm_next); // no real name: straight to the confirmation
        type(activity, R.id.et_remove_confirm_step_three_mobile, "13900000003");
        // The toast count is taken before sending, so awaitSmsCode reads only a toast shown after
        // this tap.
        int toasts = ShadowToast.shownToastCount();
        tap(activity, R.id.btn_remove_confirm_step_three_send_code);
        type(activity, R.id.et_remove_confirm_step_three_code, Steps.awaitSmsCode(toasts));
        tap(activity, R.id.btn_remove_confirm_next);
        // The success button belongs to a dialog that may not be inflated yet, so findViewById can
        // return null until it is.
        Ui.waitFor(() -> activity.findViewById(R.id.btn_dialog_remove_success_yes) != null
                && activity.findViewById(R.id.btn_dialog_remove_success_yes).isShown());
        assertTrue(backend.server.calls().stream().anyMatch(c -> c.startsWith("partner/out_save")));
    }

    @Test
    public void aPartnerWithMachinesNotActivatedIsSentToThemFirst() {
        backend.loginSeededUser(); // real name, machines not activated yet, money in the wallet
        UnregisterActivity activity = openFromSettings();
        tap(activity, R.id.btn_remove_confirm_next);
        // The first tap does not move on; it turns the button into the notice about machines that
        // are not yet activated.
        Button next = activity.findViewById(R.id.btn_remove_confirm_next);
        assertEquals("请联系在线客服处理未激活机具", next.getText().toString());
        tap(activity, R.id.btn_remove_confirm_next);
        assertEquals(MachineTransactionActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        // The flow ends in the machine screen without the partner ever being unregistered.
        assertTrue(backend.server.calls().stream().noneMatch(c -> c.startsWith("partner/out_save")));
    }
}
