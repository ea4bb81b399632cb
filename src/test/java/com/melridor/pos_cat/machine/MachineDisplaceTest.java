/*
 * Drives the machine substitution screen in Robolectric against a TestBackend that each test
 * starts and logs in, and stops afterwards. open() builds the activity for a substitution id and
 * waits for its detail request. fillPageOne works through the serial chooser, the two pickers and
 * the text fields. Each test then presses the bottom button and checks both the screen and the
 * substitution entry the backend stored, which record() reads back. The three cases are: a full
 * two-step submission, a ten-digit mobile refused before any request, and an already submitted
 * record shown read-only.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.DisplaceBindMachineActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineDisplaceActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Machine displacement (opened from a type-24 notice with its machineSubstitutionId): page one
 * takes the machines to replace (chosen on DisplaceBindMachineActivity), the reason and where the
 * new ones go (machineSubstitution/updateFirst); page two the courier and tracking number of the
 * old ones, sent after the confirm dialog (machineSubstitution/updateSecond); the screen then shows
 * the submitted record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MachineDisplaceTest {
    /**
     * A fresh backend is made for each test; the helpers read its server state directly, so
     * assertions see exactly what the screen sent.
     */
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

    /**
     * Scans the "substitutions" array for the entry with this id. It throws instead of returning
     * null, so a missing id fails with that id in the message; the fields that updateFirst and
     * updateSecond write are read from here.
     */
    private JsonObject record(int id) {
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("substitutions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no substitution " + id);
    }

    /** Opens the screen as NoticeRouter does for a machine substitution notice. */
    private MachineDisplaceActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineDisplaceActivity.class)
                .putExtra("machineSubstitutionId", id);
        MachineDisplaceActivity activity = Robolectric.buildActivity(MachineDisplaceActivity.class, intent).setup().get();
        // Nothing on the screen can be checked until the detail request has gone out, so the
        // helper blocks on it before settling.
        Ui.waitFor(() -> backend.called("machineSubstitution/detail"));
        Ui.settle(500); // the fragments are added and the area list is read on another thread
        return activity;
    }

    /**
     * Presses the picker's submit without scrolling, so it accepts whatever row the most recently
     * shown dialog starts on; it asserts the dialog is up first so a missing picker fails here,
     * not on a later text check.
     */
    private static void confirmLatestPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.tv_common_pickerview_submit).performClick();
        Ui.settle(100);
    }

    /**
     * Clicks and then gives 100 ms for work posted by the click handler to run before the caller
     * asserts.
     */
    private static void tap(MachineDisplaceActivity activity, int id) {
        activity.findViewById(id).performClick();
        Ui.settle(100);
    }

    /** Page one filled in: two machines chosen on the choice screen, the first reason and area. */
    private void fillPageOne(MachineDisplaceActivity activity, String mobile) {
        tap(activity, R.id.ll_machine_displace_page_one_sn);
        // Robolectric records started activities without running them, so the chooser is built by
        // hand from the captured intent.
        Intent choice = Ui.waitForStartedActivity();
        assertEquals(DisplaceBindMachineActivity.class.getName(), choice.getComponent().getClassName());
        DisplaceBindMachineActivity chooser = Robolectric.buildActivity(DisplaceBindMachineActivity.class, choice).setup().get();
        View scan = chooser.findViewById(R.id.iv_common_scan);
        // The scan icon must be visible; pressing it should only start MachineScanCodeActivity,
        // whose intent is checked but which is never built.
        assertTrue(Ui.showsSomething(scan));
        Ui.press(scan);
        assertEquals(MachineScanCodeActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        RecyclerView list = chooser.findViewById(R.id.rv_displace_bind_machine);
        // Waits for the chooser's list to hold all 10 machines from the backend before rows are
        // chosen.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the adapter's item listener for positions 0 and 1 instead of touching rows; the
        // fresh View passed in is only a placeholder argument.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(chooser), 0);
        adapter.getOnItemClickListener().onItemClick(adapter, new View(chooser), 1);
        chooser.findViewById(R.id.tv_displace_bind_machine_confirm).performClick();
        Ui.settle(100);
        // The page shows the chosen serials one per line, in the order they were picked.
        assertEquals("DQ00000001\nDQ00000002", Ui.text(activity, R.id.tv_machine_displace_page_one_sn));

        tap(activity, R.id.ll_machine_displace_page_one_reason);
        confirmLatestPicker();
        assertEquals("机具故障", Ui.text(activity, R.id.tv_machine_displace_page_one_reason));
        tap(activity, R.id.ll_machine_displace_page_one_area);
        confirmLatestPicker();
        assertEquals("广东省深圳市南山区", Ui.text(activity, R.id.tv_machine_displace_page_one_area));
        ((EditText) activity.findViewById(R.id.et_machine_displace_page_one_address)).setText("科技园1号");
        ((EditText) activity.findViewById(R.id.et_machine_displace_page_one_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_machine_displace_page_one_mobile)).setText(mobile);
    }

    /**
     * Page one is sent with updateFirst; page two shows the return address with copy buttons, is
     * sent through the confirm dialog with updateSecond, and then the screen switches to the
     * read-only record.
     */
    @Test
    public void displacingTwoMachinesSubmitsBothStepsAndShowsTheRecord() throws Exception {
        MachineDisplaceActivity activity = open(301);
        fillPageOne(activity, "13800000000");
        tap(activity, R.id.tv_machine_displace_down);
        Ui.waitFor(() -> backend.called("machineSubstitution/updateFirst"));
        Ui.settle(300);
        // The stored beforeSn joins the serials with a comma, while the screen showed them joined
        // by a newline.
        assertEquals("DQ00000001,DQ00000002", record(301).get("beforeSn").getAsString());
        // The area is stored as "province,city,district" with commas, while the label concatenates
        // the same three parts without separators.
        assertEquals("广东省,深圳市,南山区", record(301).get("receiveArea").getAsString());
        // The bottom button now reading 提交 shows that page two is in place.
        assertEquals("提交", Ui.text(activity, R.id.tv_machine_displace_down));
        assertEquals("机具售后中心  收", Ui.text(activity, R.id.tv_machine_displace_page_two_copy_name));
        // the three copy buttons show and each copies its line
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Parallel arrays: copies[i] is a button and copied[i] the text it must put on the
        // clipboard. The name copied is the bare name, without the "  收" suffix its label shows.
        int[] copies = {R.id.fl_machine_displace_page_two_copy_name, R.id.fl_machine_displace_page_two_copy_address, R.id.fl_machine_displace_page_two_copy_mobile};
        String[] copied = {"机具售后中心", "浙江省杭州市西湖区文三路100号", "4008000000"};
        for (int i = 0; i < copies.length; i++) {
            View copy = activity.findViewById(copies[i]);
            assertTrue(Ui.showsSomething(copy));
            // The view's own screen text is the failure message, so a failed check shows what was
            // actually on the button.
            assertTrue(Ui.screenText(copy), Ui.screenText(copy).contains("复制"));
            Ui.press(copy);
            // Only the first item of the primary clip is read after each press, so every press
            // must replace the clip rather than add to it.
            assertEquals(copied[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }

        tap(activity, R.id.ll_machine_displace_page_two_express);
        confirmLatestPicker();
        ((EditText) activity.findViewById(R.id.et_machine_displace_page_two_sn)).setText("SF1234567890");
        Ui.settle(1100); // the same button again: ThrottleGuard drops a second tap within a second
        tap(activity, R.id.tv_machine_displace_down);
        // confirmDialog is private and read by reflection; the second press only opens this
        // dialog, and updateSecond is sent only after its yes.
        java.lang.reflect.Field f = MachineDisplaceActivity.class.getDeclaredField("confirmDialog");
        f.setAccessible(true);
        DialogPlus confirm = (DialogPlus) f.get(activity);
        assertTrue(confirm.isShowing());
        confirm.getHolderView().findViewById(R.id.yes).performClick();
        Ui.waitFor(() -> backend.called("machineSubstitution/updateSecond"));
        // The scroll root turning visible is the switch to the read-only record view, the same
        // state aSubmittedRecordOpensReadOnly finds at open.
        Ui.waitFor(() -> activity.findViewById(R.id.sv_machine_displace_root).getVisibility() == View.VISIBLE);
        // Status 1 marks the record as fully submitted after the second step.
        assertEquals(1, record(301).get("status").getAsInt());
        assertEquals("顺丰速运", record(301).get("mailChannel").getAsString());
        assertEquals("SF1234567890", record(301).get("expressSn").getAsString());
        assertEquals("DQ00000001\nDQ00000002", Ui.text(activity, R.id.tv_displace_detail_sn));
    }

    /**
     * "1380000000" has ten digits; the screen must show a toast and send nothing.
     */
    @Test
    public void aMobileThatIsNotElevenDigitsIsRefusedBeforeSending() {
        MachineDisplaceActivity activity = open(301);
        fillPageOne(activity, "1380000000");
        tap(activity, R.id.tv_machine_displace_down);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Gives any stray request time to reach the backend before asserting that it never
        // arrived.
        Ui.settle(300);
        assertFalse(backend.called("machineSubstitution/updateFirst"));
    }

    /**
     * Record 302 opens straight into the read-only view with the input layout gone; the info line
     * joins the courier and the tracking number with one space.
     */
    @Test
    public void aSubmittedRecordOpensReadOnly() {
        MachineDisplaceActivity activity = open(302);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_machine_displace_root).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_machine_displace_root).getVisibility());
        assertEquals("顺丰速运 SF1000000001", Ui.text(activity, R.id.tv_displace_detail_info));
        assertEquals("DQ00000099", Ui.text(activity, R.id.tv_displace_detail_machine));
    }
}
