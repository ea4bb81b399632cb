package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.ui.activity.CaptainTagActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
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
 * The captain gift tag (CaptainTagActivity, opened by nothing in the app and reading no extras;
 * here on top of Main, whose mine tab reloads the partner when a tag is used): the partner's one
 * tag (partner/info's expandData) is used through the tag button and the dialog
 * (partner/selfUseXinTeamNew); opened again, the screen shows no tag left and the tag's end as the
 * date it promised.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptainTagTest {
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
    public void tagIsUsed() {
        // Main is opened first so that using the tag reloads the partner through its mine tab;
        // without it the count awaited below never drops to 0.
        screens.open(MainActivity.class, null);
        CaptainTagActivity activity = screens.open(CaptainTagActivity.class, null);
        assertEquals("1次", Ui.text(activity, R.id.tv_captain_tag_title_count));
        assertEquals("--", Ui.text(activity, R.id.tv_captain_tag_title_time));
        // The tag's promised end is the last day of the sixth month counted from this one: a run
        // in March expects the last day of August.
        String end = LocalDate.now().withDayOfMonth(1).plusMonths(6).minusDays(1).toString();
        assertTrue(Ui.text(activity, R.id.tv_captain_tag_content).contains(end));
        activity.findViewById(R.id.tv_captain_tag_confirm).performClick();
        // The dialog is read by its field name, so renaming dialogPlus breaks this line.
        DialogPlus dialog = ReflectionHelpers.getField(activity, "dialogPlus");
        assertTrue(dialog.isShowing());
        assertEquals("确认使用队长礼包标签", Ui.text(dialog.getHolderView(), R.id.tv_content));
        dialog.getHolderView().findViewById(R.id.yes).performClick();
        Ui.waitFor(activity::isFinishing);
        assertEquals("自用队长礼包标签成功", Ui.toastText());

        // The partner must be reloaded before the screen is opened again, or the new screen still
        // reads the count of 1.
        Ui.waitFor(() -> UserEntity.getUser().getUserExpandDataBean().getXinTeamNewNum() == 0);
        CaptainTagActivity again = screens.open(CaptainTagActivity.class, null);
        assertEquals("0次", Ui.text(again, R.id.tv_captain_tag_title_count));
        // LocalDate.toString pads month and day to two digits, and the title is expected with the
        // same padding.
        String[] day = end.split("-");
        assertEquals("截止至" + day[0] + "年" + day[1] + "月" + day[2] + "日", Ui.text(again, R.id.tv_captain_tag_title_time));
    }
}
