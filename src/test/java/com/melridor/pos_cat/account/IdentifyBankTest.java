/*
 * Starts IdentifyBankActivity directly, with the seeded partner logged in against TestBackend, on
 * a 360 by 800 dp screen. It checks that the bank card picture slot and its image both show
 * something, and that pressing the slot starts CaptureActivity.
 */
package com.melridor.pos_cat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.CaptureActivity;
import com.melridor.pos_cat.mvp.ui.activity.IdentifyBankActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 识别银行卡 (reached by no route, started as it is): its card picture slot shows and opens the capture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class IdentifyBankTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // Runs after loginSeededUser, like the other account tests' setUp.
        Steps.passThrottle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theCardSlotShowsAndOpensTheCapture() {
        IdentifyBankActivity screen = Robolectric.buildActivity(IdentifyBankActivity.class).setup().get();
        View slot = screen.findViewById(R.id.rl_identify_bank_img);
        // The container rl_identify_bank_img and the image iv_bank_img inside it must both show
        // something, not just one of them.
        assertTrue(Ui.showsSomething(slot) && Ui.showsSomething(screen.findViewById(R.id.iv_bank_img)));
        // Ui.press is used on the slot view itself rather than Steps.tap by id.
        Ui.press(slot);
        assertEquals(CaptureActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
    }
}
