/*
 * Opens InviteActivity for the seeded partner after giving that partner a stored head picture on
 * TestBackend. It checks the refer key text, waits for the head and QR code images to show, and
 * then checks that the share, save and back buttons still show something.
 */
package com.melridor.pos_cat.account;

import static org.junit.Assert.assertTrue;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.InviteActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/** The invite page (home icon "邀请"): the partner's head, refer key and invite QR code, and its share buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class InviteTest {
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // a partner who has uploaded a head picture
        backend.server.state.keepPicture("head.png", Files.readAllBytes(Ui.pictureFile("head-").toPath()));
        // The icon is set on the server's user record before loginSeededUser, so the user the app
        // logs in as already has it.
        backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE).icon = ApiServer.picture("head.png");
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theHeadAndQrCodeLeaveTheShareButtonsOnScreen() {
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertTrue(Ui.screenText(activity).contains("推荐码： 10000001"));
        // The test polls until both images show something rather than asserting once right after
        // setup().
        Ui.waitFor(() -> Ui.showsSomething(activity.findViewById(R.id.iv_user_head)) && Ui.showsSomething(activity.findViewById(R.id.iv_qr_code)));
        // These buttons are checked after the images are in place, so a head or QR code that
        // pushes them off screen fails here.
        for (int id : new int[]{R.id.iv_wechat, R.id.iv_circle, R.id.iv_save, R.id.imgv_back}) {
            assertTrue(Ui.showsSomething(activity.findViewById(id)));
        }
    }
}
