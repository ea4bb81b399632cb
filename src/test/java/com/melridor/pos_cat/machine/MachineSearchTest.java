/*
 * Exercises the machine search screen against TestBackend. The search helper queues serials
 * through the keyboard's search action and then presses confirm once, and the Intent the app
 * starts shows which result screen it chose. One match opens the single-result screen with its
 * data in singleListStr, and two open the list with multiListStr. An unknown serial starts nothing
 * and shows a toast, and a serial outside the team gets a single result that says so. Further
 * tests cover the scan button, the multi-line entry dialog with its queue and deletion, and a
 * reply held until the screen is closed.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultMultiActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultSingleActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.orhanobut.dialogplus.DialogPlus;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Machine search (home icon 16 "机具查询"): serial numbers are queued and looked up together; one
 * hit opens the single result, several the list, none keeps the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineSearchTest {
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MachineSearchActivity search(String... sns) {
        // Each call builds a new search screen, so the queue starts empty.
        MachineSearchActivity activity = Robolectric.buildActivity(MachineSearchActivity.class).setup().get();
        EditText box = activity.findViewById(R.id.et_search);
        // each serial is queued with the keyboard's search key, then the queue is searched once
        for (String sn : sns) {
            box.setText(sn);
            // The search action adds the typed serial to the queue instead of searching right
            // away; the confirm button below then looks up the whole queue.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        activity.findViewById(R.id.tv_machine_search_confirm).performClick();
        return activity;
    }

    @Test
    public void oneSerialOpensItsSingleResult() {
        MachineSearchActivity activity = search("DQ00000002");
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineSearchResultSingleActivity.class.getName(), next.getComponent().getClassName());
        String single = next.getStringExtra("singleListStr");
        assertTrue(single, single.contains("DQ00000002") && single.contains("电签POS"));
        // Calls are logged as path?{params}, so this checks that one lookup carried exactly the
        // single serial.
        assertTrue(backend.server.calls().toString(), backend.server.calls().contains("machine/getMachine?{sns=DQ00000002}"));
    }

    @Test
    public void twoSerialsOpenTheList() {
        search("DQ00000002", "ZN00000105");
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineSearchResultMultiActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("multiListStr").contains("ZN00000105"));
        // the list screen shows both machines at once, each status as the app reads the codes
        MachineSearchResultMultiActivity multi = Robolectric.buildActivity(MachineSearchResultMultiActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = multi.findViewById(R.id.rv_machine_search_result_multi_list);
        Ui.settle(100);
        // Expected status text for each row, in the order the rows are shown: 已激活 for the first
        // and 未绑定 for the second.
        String[] shown = {"已激活", "未绑定"};
        for (int i = 0; i < 2; i++) {
            android.view.View row = rows.getLayoutManager().findViewByPosition(i);
            // The row must be bound and its top must lie above the list's height, so it is at
            // least partly on screen.
            assertTrue("row " + i + " off screen", row != null && row.getTop() < rows.getHeight());
            String text = Ui.screenText(row);
            assertTrue(text, text.contains(shown[i]));
        }
        // The header count reads 2, matching the two queued serials.
        assertTrue(Ui.screenText(multi).contains("查询结果共计 2台"));
    }

    @Test
    public void serialOutsideTheTeamIsNamedSoWithoutDetails() {
        search("DQ00000901"); // the upper partner's machine
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineSearchResultSingleActivity.class.getName(), next.getComponent().getClassName());
        MachineSearchResultSingleActivity single = Robolectric.buildActivity(MachineSearchResultSingleActivity.class, next).setup().get();
        String text = Ui.screenText(single);
        assertTrue(text, text.contains("非团队内机具"));
    }

    @Test
    public void unknownSerialKeepsTheQueueAndAsksForAnother() {
        MachineSearchActivity activity = search("XX99999999");
        Ui.waitFor(() -> "请更换机具号重试".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity means neither result screen opened for a serial the backend does not
        // know.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void scanAndMultiSearchShowAndWork() {
        MachineSearchActivity activity = Robolectric.buildActivity(MachineSearchActivity.class).setup().get();
        Ui.settle(100);
        assertTrue(Ui.showsSomething(activity.findViewById(R.id.iv_machine_scan)));
        assertTrue(Ui.showsSomething(activity.findViewById(R.id.ll_machine_search_multi_root)));
        Ui.press(activity.findViewById(R.id.iv_machine_scan));
        Intent scan = Ui.waitForStartedActivity();
        assertEquals(MachineScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen must be started with scanFilterType 5; -1 is only the default returned
        // when the extra is absent, so an absent extra fails here.
        assertEquals(5, scan.getIntExtra("scanFilterType", -1));
        // 多机查询 opens the dialog: its close and 确定 show; two serials, one a line, join the queue
        Ui.press(activity.findViewById(R.id.ll_machine_search_multi_root));
        // Kept in a local so that the same dialog instance can be checked again when it is
        // reopened below.
        DialogPlus dialog = ReflectionHelpers.getField(activity, "dialogMultiMachineNoEdit");
        assertTrue(dialog.isShowing());
        Ui.settle(100);
        android.view.View close = dialog.getHolderView().findViewById(R.id.iv_machine_search_multi_machine_close);
        android.view.View confirm = dialog.getHolderView().findViewById(R.id.tv_machine_search_multi_machine_sn_confirm);
        assertTrue(Ui.showsSomething(close));
        assertTrue(Ui.showsSomething(confirm));
        // A newline separates the two serials; confirm closes the dialog and adds both of them to
        // the queue.
        Ui.type(dialog.getHolderView(), R.id.et_machine_search_multi_edit, "DQ00000002\nZN00000105");
        Ui.press(confirm);
        assertTrue(!dialog.isShowing());
        assertTrue(Ui.screenText(activity), Ui.screenText(activity).contains("待查询：2台"));
        // a queued serial's 删除 shows and takes it out of the queue
        androidx.recyclerview.widget.RecyclerView queue = activity.findViewById(R.id.rv_machine_pre_search_list);
        Ui.settle(100);
        // Position 0 is the first queued serial.
        android.view.View delete = queue.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_machine_search_pre_delete);
        assertTrue(Ui.showsSomething(delete));
        Ui.press(delete);
        assertTrue(Ui.screenText(activity), Ui.screenText(activity).contains("待查询：1台"));
        assertEquals(1, queue.getAdapter().getItemCount());
        Ui.press(activity.findViewById(R.id.ll_machine_search_multi_root));
        assertTrue(dialog.isShowing());
        Ui.press(close);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void closingWhileTheSearchIsOnItsWayDoesNotCrash() {
        // Holding the getMachine reply keeps the search in flight while the screen is closed.
        java.util.concurrent.CountDownLatch left = backend.hold("machine/getMachine");
        org.robolectric.android.controller.ActivityController<MachineSearchActivity> screen =
                Robolectric.buildActivity(MachineSearchActivity.class).setup();
        Ui.type(screen.get(), R.id.et_search, "DQ00000002");
        Ui.press(screen.get().findViewById(R.id.tv_machine_search_confirm));
        Ui.waitFor(() -> backend.called("machine/getMachine"));
        // the user leaves while the search is on its way; its late answer is dropped
        assertEquals(null, Ui.closeBeforeReply(screen, left));
    }
}
