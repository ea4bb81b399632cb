/*
 * Opens the organization screen with the seeded user logged in. It waits until the institution's
 * name from the backend appears in the screen's text, then checks that the same text holds the
 * contact's name and phone number. Each test gets a fresh TestBackend, started in setUp and
 * stopped in tearDown.
 */
package com.melridor.pos_cat.team;

import static org.junit.Assert.assertTrue;

import com.melridor.pos_cat.mvp.ui.activity.OrganizationActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The organization screen (Mine → 机构专区) shows the partner's first-level institution. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheFirstLevelInstitution() {
        OrganizationActivity activity = Robolectric.buildActivity(OrganizationActivity.class).setup().get();
        Ui.waitFor(() -> Ui.screenText(activity).contains("示例服务商"));
        // Read once, after the wait, and reused as the failure message.
        String text = Ui.screenText(activity);
        assertTrue(text, text.contains("王经理") && text.contains("13900000000"));
    }
}
