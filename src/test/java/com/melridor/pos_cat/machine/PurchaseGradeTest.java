package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.PurchaseGradeActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Using a purchase grade (PurchaseGradeActivity, opened by nothing in the app): the V5 and V7
 * validity from partner/getUseGradeDateEnd, V7 chosen; confirming without V7 grade counts left is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseGradeTest {
    private TestBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    @Test
    public void chosenGradeWithoutCountsIsRefused() {
        PurchaseGradeActivity activity = screens.open(PurchaseGradeActivity.class, null);
        String v7 = LocalDate.now().withDayOfMonth(1).plusMonths(6).minusDays(1).toString();
        Ui.waitFor(() -> Ui.text(activity, R.id.tv_purchase_grade_item_content_2).contains(v7));
        activity.findViewById(R.id.ll_purchase_grade_choice_2).performClick();
        assertEquals("立刻成为 V7", Ui.text(activity, R.id.tv_purchase_grade_item_title_2));
        assertTrue(Ui.text(activity, R.id.tv_purchase_grade_content).contains("V7等级次数"));
        Ui.settle(100);
        activity.findViewById(R.id.tv_purchase_grade_confirm).performClick();
        assertEquals("等级次数不足", Ui.toastText());
    }
}
