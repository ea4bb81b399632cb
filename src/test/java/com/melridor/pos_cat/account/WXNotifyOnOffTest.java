/*
 * Robolectric test that the WeChat notice switches are reached from the settings and saved on the
 * server. The settings row's started intent is captured and used to build the switch screen, so
 * its extras arrive. One switch is tapped, its toast awaited, and the server's stored user
 * checked.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.SettingActivity;
import com.melridor.pos_cat.mvp.ui.activity.WXNotifyOnOffActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings -> WeChat notices: a switch turned off is saved for the partner. */
@RunWith(RobolectricTestRunner.class)
public class WXNotifyOnOffTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        Steps.passThrottle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void settingsOpenTheNoticeSwitchesAndTurningOneOffIsSaved() {
        // The throttle wait in setUp lets this start not be dropped by a start in a previous test.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting, R.id.fl_wx_notify);
        Intent started = Ui.waitForStartedActivity();
        assertEquals(WXNotifyOnOffActivity.class.getName(), started.getComponent().getClassName());

        WXNotifyOnOffActivity notify = Robolectric.buildActivity(WXNotifyOnOffActivity.class, started).setup().get();
        tap(notify, R.id.iv_wx_notify_1); // 收益动向通知, on for the seeded partner
        Steps.awaitToast("将不再为您发送「收益动向通知」消息");
        // Looked up by the current token, so this is the record of the logged-in seeded partner.
        assertEquals(0, backend.server.state.userForToken(UserEntity.getToken()).benefitNotice);
        // The other notice stays at 1, so the tap changed only the switch it hit.
        assertEquals(1, backend.server.state.userForToken(UserEntity.getToken()).realnameNotice);
    }
}
