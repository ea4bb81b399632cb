/*
 * Covers the product switch record screens against TestBackend, reached as the app does from my
 * machines in switch mode through the toolbar's right button. openRecords waits until both seeded
 * switches are bound to rows. row, seededSwitch and dialog let each test reach a row's views,
 * change the backend's switch records, or get at the screen's private dialogs. Tests change
 * backend state and then act, so a pull to refresh or a reopening shows the new data. A refused
 * switch's detail lists each machine's outcome, a pending switch is cancelled through a confirm
 * dialog, and one with payModelId 2 only gets a tip.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MachineSwitchRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSwitchRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The product switch records (my machines in switch mode -> toolbar "记录" ->
 * MachineSwitchRecordActivity): the agent's switches are listed, a refused one opens its detail
 * with each machine's outcome, and one still waiting for review is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MachineSwitchRecordTest {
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

    /** Opens the records the way my machines' switch mode does; waits for both seeded records. */
    private MachineSwitchRecordActivity openRecords() {
        Intent machines = new Intent(RuntimeEnvironment.getApplication(), MyMachineActivity.class);
        // machineOptionType 1 opens my machines in switch mode, where the right toolbar button
        // opens the records.
        machines.putExtra("machineOptionType", 1);
        machines.putExtra("saveMachineStatus", "0");
        MyMachineActivity my = Robolectric.buildActivity(MyMachineActivity.class, machines).setup().get();
        Ui.waitFor(() -> backend.called("machine/list"));
        my.findViewById(R.id.toolbar_right).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineSwitchRecordActivity.class.getName(), next.getComponent().getClassName());
        MachineSwitchRecordActivity records = Robolectric.buildActivity(MachineSwitchRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_machine_switch_record_list);
        // Waits for both seeded switches to be in the adapter, then asks for a layout so that row
        // 1 gets a view holder too.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.requestLayout();
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        return records;
    }

    private static View row(MachineSwitchRecordActivity records, int position) {
        RecyclerView list = records.findViewById(R.id.rv_machine_switch_record_list);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this
        // throws unless the position was laid out, as openRecords ensures for 0 and 1.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonObject seededSwitch(int id) {
        // Fails the test when no switch has the id, so callers always get the live record that the
        // backend's next reply reflects.
        for (com.google.gson.JsonElement e : backend.server.state.partData("machine").getAsJsonArray("switches")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no switch " + id);
    }

    private static DialogPlus dialog(MachineSwitchRecordActivity records, String name) throws Exception {
        // Reads a private DialogPlus field by name; a wrong name throws NoSuchFieldException out
        // of the test.
        Field f = MachineSwitchRecordActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (DialogPlus) f.get(records);
    }

    /** A finger on the list pulls it down (dy > 0) or up (dy < 0) and lets go. */
    private static void pull(View layout, float dy) {
        // Presses at x 100 on the vertical middle, moves by dy at 10 ms and lifts at 20 ms at the
        // moved point; settle lets the refresh or the page load begin.
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, y + dy, 0));
        Ui.settle(100);
    }

    @Test
    public void pullingDownReloadsTheRecordsAndPullingUpAsksTheNextPage() {
        MachineSwitchRecordActivity records = openRecords();
        // Changed in the backend after the list loaded, so 已取消 can only appear through the reload.
        seededSwitch(1).addProperty("status", 4); // cancelled meanwhile
        View layout = records.findViewById(R.id.srl_machine_switch_record_list);
        pull(layout, 1000);
        Ui.waitFor(() -> Ui.screenText(records).contains("已取消"));
        Ui.settle(100);
        pull(layout, -1000);
        // The next page is asked with pageNum 2 and pageSize 10; the row count stays 2 afterwards,
        // so that page adds no rows.
        Ui.waitFor(() -> backend.called("machineMoveProduct/list?{pageSize=10, pageNum=2}"));
        Ui.settle(100);
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.rv_machine_switch_record_list)).getAdapter().getItemCount());
    }

    @Test
    public void pullingDownReloadsTheSwitchsMachines() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSwitchRecordDetailActivity.class)
                .putExtra("id", 2).putExtra("remark", "机具已绑定商户，不能变更").putExtra("status", 2);
        MachineSwitchRecordDetailActivity detail = Robolectric.buildActivity(MachineSwitchRecordDetailActivity.class, intent).setup().get();
        Ui.waitFor(() -> Ui.screenText(detail).contains("DQ00000001"));
        // Setting the first machine's moveFlag to 1 in the backend should turn its shown outcome
        // into 变更成功 once the pull reloads it.
        seededSwitch(2).getAsJsonArray("details").get(0).getAsJsonObject().addProperty("moveFlag", 1);
        pull(detail.findViewById(R.id.srl_machine_switch_record_detail), 1000);
        Ui.waitFor(() -> Ui.screenText(detail).contains("变更成功"));
    }

    @Test
    public void aRefusedSwitchShowsItsMachinesOutcome() {
        MachineSwitchRecordActivity records = openRecords();
        // newest first: the refused switch, then the one waiting for review
        assertTrue(Ui.screenText(row(records, 0)), Ui.screenText(row(records, 0)).contains("已拒绝"));
        assertTrue(Ui.screenText(row(records, 1)), Ui.screenText(row(records, 1)).contains("待审核"));
        // The same operation view reads 变更详情 on the refused row and 取消变更 on the pending one, so
        // its action follows the row's status.
        View details = row(records, 0).findViewById(R.id.ll_item_machine_switch_record_operation);
        assertTrue(Ui.showsSomething(details));
        assertEquals("变更详情", Ui.screenText(details));
        Ui.press(details);
        Intent detailIntent = Ui.waitForStartedActivity();
        assertEquals(MachineSwitchRecordDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        MachineSwitchRecordDetailActivity detail = Robolectric.buildActivity(MachineSwitchRecordDetailActivity.class, detailIntent).setup().get();
        RecyclerView machines = detail.findViewById(R.id.rv_machine_switch_record_detail);
        // One machine row for this switch; requestLayout then binds it so that its text is part of
        // the screen text.
        Ui.waitFor(() -> machines.getAdapter() != null && machines.getAdapter().getItemCount() == 1);
        machines.requestLayout();
        Ui.waitFor(() -> machines.findViewHolderForAdapterPosition(0) != null);
        String shown = Ui.screenText(detail);
        assertTrue(shown, shown.contains("机具已绑定商户，不能变更"));
        // The detail shows the switch's remark and each machine as serial | outcome.
        assertTrue(shown, shown.contains("DQ00000001 | 变更失败"));
    }

    @Test
    public void aSwitchWaitingForReviewIsCancelled() throws Exception {
        MachineSwitchRecordActivity records = openRecords();
        View cancel = row(records, 1).findViewById(R.id.ll_item_machine_switch_record_operation);
        assertTrue(Ui.showsSomething(cancel));
        assertEquals("取消变更", Ui.screenText(cancel));
        Ui.press(cancel);
        // For this switch the confirm dialog appears rather than the tip, since its payModelId is
        // left as seeded.
        DialogPlus confirm = dialog(records, "cancelConfirmDialog");
        assertTrue(confirm.getHolderView().isShown());
        confirm.getHolderView().findViewById(R.id.yes).performClick();
        // Confirming sends the cancel; the row then reads 已取消 and the backend record holds status
        // 4.
        Ui.waitFor(() -> Ui.screenText(row(records, 1)).contains("已取消"));
        assertEquals(4, seededSwitch(1).get("status").getAsInt());
    }

    @Test
    public void aPaidSwitchIsNotCancelledInTheApp() throws Exception {
        // payModelId 2 on the pending switch makes the same tap show a tip instead of the cancel
        // confirmation.
        seededSwitch(1).addProperty("payModelId", 2);
        MachineSwitchRecordActivity records = openRecords();
        row(records, 1).findViewById(R.id.ll_item_machine_switch_record_operation).performClick();
        Ui.settle(100);
        // both dialogs live in the screen's window; only the one shown has its content there
        assertTrue(dialog(records, "tipDialog").getHolderView().isShown());
        assertTrue(!dialog(records, "cancelConfirmDialog").getHolderView().isShown());
        // the tip shows its sentence and 确认 only; 确认 closes it
        View tip = dialog(records, "tipDialog").getHolderView();
        // visibleTexts lists only the texts on screen, so this checks that the tip holds exactly
        // its sentence and its button.
        assertEquals(java.util.Arrays.asList("请联系客服人员进行取消", "确认"), Ui.visibleTexts(tip));
        Ui.press(tip.findViewById(R.id.btn_dialog_common_tip_confirm));
        assertTrue(!tip.isShown());
        // Neither a cancel call nor a status change happens, so switch 1 keeps its seeded status
        // 1.
        assertTrue(!backend.called("machineMoveProduct/cancel"));
        assertEquals(1, seededSwitch(1).get("status").getAsInt());
    }
}
