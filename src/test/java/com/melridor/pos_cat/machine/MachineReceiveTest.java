/*
 * Drives MachineReceiveActivity for receive id 1 against a per-test TestBackend; open() waits
 * until the line naming the sending partner appears. The main case checks the machine count and
 * the detail dialog, picks the use type, then cancels once and confirms. It then checks through
 * ownerOf that both machines now belong to 1001 and that MachineTransactionActivity starts. The
 * other case confirms with no use type and expects a toast, no handle request and the owner left
 * at 1000.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MachineReceiveActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * Receiving machines (deliver/recycle records, receive side, a pending delivery opens
 * MachineReceiveActivity): the delivery from the upper partner is shown, a use type is picked and
 * confirmed, the machines become the agent's and the machine business page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineReceiveTest {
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

    private MachineReceiveActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineReceiveActivity.class);
        intent.putExtra("machineReceiveId", 1);
        MachineReceiveActivity activity = Robolectric.buildActivity(MachineReceiveActivity.class, intent).setup().get();
        // The sending partner's line only appears once the delivery has loaded, so its text is the
        // signal that the screen is ready.
        Ui.waitFor(() -> Ui.screenText(activity).contains("下发伙伴：陈总(100000)"));
        return activity;
    }

    /**
     * Linear scan of the backend's machines; returns 0 when no machine has this serial, so a
     * missing serial fails the owner checks instead of throwing.
     */
    private int ownerOf(String sn) {
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("sn").getAsString().equals(sn)) {
                return m.get("ownerId").getAsInt();
            }
        }
        return 0;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void receivingTheDeliveryMakesTheMachinesTheAgents() throws Exception {
        MachineReceiveActivity activity = open();
        assertTrue(Ui.screenText(activity).contains("共计2台"));
        // 详情 lists the machines; its close picture is seen and closes it
        Ui.press(activity.findViewById(R.id.tv_machine_receive_detail));
        // The detail DialogPlus is the private field "detailDialog".
        DialogPlus detail = ReflectionHelpers.getField(activity, "detailDialog");
        View close = detail.getHolderView().findViewById(R.id.iv_detail_close);
        assertTrue(detail.isShowing() && Ui.showsSomething(close));
        // its tabs and list are seen, and each view of its own shows something (no empty yes/no below the list)
        ViewGroup holder = (ViewGroup) detail.getHolderView();
        assertTrue(Ui.showsSomething(holder.findViewById(R.id.tab_deliver_recycle_detail_machine_list)) && Ui.screenText(holder).contains("DQ00000901"));
        // Each direct child of the dialog must be either off screen or showing something; the
        // failure message names the empty child.
        for (int i = 0; i < holder.getChildCount(); i++) {
            assertTrue("empty " + holder.getChildAt(i), !Ui.onScreen(holder.getChildAt(i)) || Ui.showsSomething(holder.getChildAt(i)));
        }
        Ui.press(close);
        assertFalse(detail.isShowing());
        // Picks the use type; without it, confirm is refused, as the second test shows.
        activity.findViewById(R.id.ll_machine_use_tag).performClick();
        Ui.press(activity.findViewById(R.id.tv_machine_receive_confirm));
        // The confirm dialog is private and read by reflection.
        Field f = MachineReceiveActivity.class.getDeclaredField("confirmDialog");
        f.setAccessible(true);
        DialogPlus confirm = (DialogPlus) f.get(activity);
        assertTrue(confirm.isShowing());
        // its 确认接收 and 取消 are seen; 取消 closes it and receives nothing
        View yes = confirm.getHolderView().findViewById(R.id.yes), no = confirm.getHolderView().findViewById(R.id.no);
        assertTrue(Ui.showsSomething(yes) && Ui.showsSomething(no));
        assertEquals("确认接收", Ui.text(confirm.getHolderView(), R.id.yes));
        assertEquals("取消", Ui.text(confirm.getHolderView(), R.id.no));
        Ui.press(no);
        assertFalse(confirm.isShowing());
        // After cancelling, no machine_move/handle request may have been sent.
        assertFalse(backend.called("machine_move/handle"));
        Ui.press(activity.findViewById(R.id.tv_machine_receive_confirm));
        // Pressing confirm again reopens the same dialog object.
        assertTrue(confirm.isShowing());
        confirm.getHolderView().findViewById(R.id.yes).performClick();
        // Waits on the second machine, then checks the first; 1000 is their owner before
        // receiving, as confirmWithoutUseTypeIsRefused shows.
        Ui.waitFor(() -> ownerOf("DQ00000902") == 1001);
        assertEquals(1001, ownerOf("DQ00000901"));
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineTransactionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("接收成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Without a use type, confirm must stop locally: a toast appears, no request is sent and the
     * owner does not change.
     */
    @Test
    public void confirmWithoutUseTypeIsRefused() {
        MachineReceiveActivity activity = open();
        activity.findViewById(R.id.tv_machine_receive_confirm).performClick();
        // Gives the click handler time to show its toast.
        Ui.settle(200);
        assertEquals("请先选择接收类型", ShadowToast.getTextOfLatestToast());
        assertTrue(!backend.called("machine_move/handle"));
        assertEquals(1000, ownerOf("DQ00000901"));
    }
}
