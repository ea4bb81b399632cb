/*
 * Checks the purchase-grade screen, opened over Main through the Screens helper, which closes
 * every screen before the TestBackend stops. Both tests first wait for the V7 validity end, which
 * they compute the same way the screen shows it. They then act through the choice rows, the
 * confirm button and the private dialogPlus confirmation, which is read by reflection. After a
 * grade is used, the tests wait for the logged-in UserEntity's count to reach zero before opening
 * the screen again, so the second screen loads the updated partner.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.PurchaseGradeActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Using a purchase grade (PurchaseGradeActivity, opened by nothing in the app; here on top of Main,
 * whose mine tab reloads the partner when a grade is used): the V5 and V7 validity from
 * partner/getUseGradeDateEnd, V7 chosen, then V5, whose one use (partner/info's gradeNum) is
 * confirmed through the dialog (partner/selfUseGradeNum); opened again, V5 shows 0次 and
 * confirming it is refused. A used V7 is the grade held (partner/info's incomeGradeId and
 * incomeGradeTime): the header shows it and its end, and choosing V5 warns that it is voided.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseGradeTest {
    private TestBackend backend;
    /**
     * Tracks the activities the tests open, so tearDown can close them before the backend stops.
     */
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
    public void chosenGradeIsUsedUp() {
        screens.open(MainActivity.class, null);
        PurchaseGradeActivity activity = screens.open(PurchaseGradeActivity.class, null);
        // The end of validity is the first of this month, plus six months, minus one day. For
        // example, a run on any day of March gives the last day of August, in ISO yyyy-MM-dd form.
        String v7 = LocalDate.now().withDayOfMonth(1).plusMonths(6).minusDays(1).toString();
        // The validity arrives from partner/getUseGradeDateEnd, so the test waits until the row's
        // text holds it.
        Ui.waitFor(() -> Ui.text(activity, R.id.tv_purchase_grade_item_content_2).contains(v7));
        assertEquals("1次", Ui.text(activity, R.id.tv_purchase_grade_title_count_1));
        activity.findViewById(R.id.ll_purchase_grade_choice_2).performClick();
        assertEquals("立刻成为 V7", Ui.text(activity, R.id.tv_purchase_grade_item_title_2));
        // Choosing V7 brings up the V7 count text; the test then switches to V5, the grade it
        // actually uses.
        assertTrue(Ui.text(activity, R.id.tv_purchase_grade_content).contains("V7等级次数"));
        Ui.settle(100);
        activity.findViewById(R.id.ll_purchase_grade_choice_1).performClick();
        assertEquals("立刻成为 V5", Ui.text(activity, R.id.tv_purchase_grade_item_title_1));
        Ui.settle(100);
        activity.findViewById(R.id.tv_purchase_grade_confirm).performClick();
        // The confirmation dialog is a private field of the activity, so it is read by reflection.
        DialogPlus dialog = ReflectionHelpers.getField(activity, "dialogPlus");
        assertTrue(dialog.isShowing());
        assertEquals("确认自用V5等级，并扣减1次V5等级次数", Ui.text(dialog.getHolderView(), R.id.tv_content));
        dialog.getHolderView().findViewById(R.id.yes).performClick();
        // A successful use finishes the screen and shows a toast.
        Ui.waitFor(activity::isFinishing);
        assertEquals("自用V5等级成功", Ui.toastText());

        // Main's mine tab reloads the partner after the use. The wait ends when the user's V5
        // count, which was 1, has become 0.
        Ui.waitFor(() -> UserEntity.getUser().getGradeNum() == 0);
        Ui.waitOutTapGuard();
        PurchaseGradeActivity again = screens.open(PurchaseGradeActivity.class, null);
        Ui.waitFor(() -> Ui.text(again, R.id.tv_purchase_grade_item_content_2).contains(v7));
        assertEquals("0次", Ui.text(again, R.id.tv_purchase_grade_title_count_1));
        Ui.settle(100);
        again.findViewById(R.id.tv_purchase_grade_confirm).performClick();
        // With 0 V5 uses left, confirming gives this toast.
        assertEquals("等级次数不足", Ui.toastText());
    }

    @Test
    public void usedGradeIsShownHeldAndVoidedByAnother() {
        screens.open(MainActivity.class, null);
        PurchaseGradeActivity activity = screens.open(PurchaseGradeActivity.class, null);
        LocalDate end = LocalDate.now().withDayOfMonth(1).plusMonths(6).minusDays(1);
        Ui.waitFor(() -> Ui.text(activity, R.id.tv_purchase_grade_item_content_2).contains(end.toString()));
        Ui.press(activity.findViewById(R.id.ll_purchase_grade_choice_2));
        Ui.press(activity.findViewById(R.id.tv_purchase_grade_confirm));
        DialogPlus dialog = ReflectionHelpers.getField(activity, "dialogPlus");
        Ui.press(dialog.getHolderView().findViewById(R.id.yes));
        // Using V7 empties its count, and the reopened screen then treats V7 as the grade held.
        Ui.waitFor(() -> UserEntity.getUser().getGradeNumV7() == 0);
        Ui.waitOutTapGuard();

        PurchaseGradeActivity again = screens.open(PurchaseGradeActivity.class, null);
        // The same end date, formatted with year, month and day markers, as the header and the
        // warning show it.
        String held = end.format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertEquals("截止至" + held, Ui.text(again, R.id.tv_purchase_grade_title_time));
        android.widget.ImageView grade = again.findViewById(R.id.iv_purchase_grade_title_grade);
        // The header image is checked by the resource it was created from, the V7 grade picture.
        assertEquals(R.mipmap.img_grade_details_v7, org.robolectric.Shadows.shadowOf(grade.getDrawable()).getCreatedFromResId());
        // The V5 row's validity loads after the screen opens, so the test waits for it before
        // choosing V5.
        Ui.waitFor(() -> Ui.text(again, R.id.tv_purchase_grade_item_content_1).contains("有效期至"));
        Ui.press(again.findViewById(R.id.ll_purchase_grade_choice_1));
        assertTrue(Ui.text(again, R.id.tv_purchase_grade_content).contains("已有V7分润等级（预计截止至" + held + "）作废"));
    }
}
