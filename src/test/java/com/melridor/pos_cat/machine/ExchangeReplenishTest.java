/*
 * Drives a point exchange end to end through the real screens against TestBackend. A received
 * exchange in ExchangeRecordActivity leads to MachineSelectActivity, whose hand-over with C tags
 * starts MachineSelectReplenishActivity; that screen sends the agent to MyMachineActivity to pick
 * machines and finally goes back to the records. Each screen is built from the Intent the previous
 * one started, so the steps must run in this order. The backend state they all change is then read
 * back to check ownership and counts. Two shorter tests open the replenish screen directly on an
 * exchange seeded at status 2, to check that confirming with nothing picked is refused and that
 * leaving before a reply arrives does not crash.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSelectActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSelectReplenishActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A point exchange asked of the agent, from the exchange records: "兑换" opens MachineSelectActivity,
 * the agent hands over the machines keeping the C tags for a transfer, is led to the replenish
 * (MachineSelectReplenishActivity), picks machines on MyMachineActivity and confirms: the picked
 * machines go to the applicant with the C tags, and the record keeps the replenish.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ExchangeReplenishTest {
    /**
     * A fresh backend for each test: it is started and logged in before the test and stopped after
     * it, so seeded records and recorded calls do not carry over between tests.
     */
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

    /** 李四 asked this agent for machines of 电签POS with points (as machinePointExchange/apply leaves it). */
    private JsonObject seedPointExchange(int status, String machineSns) {
        // Returns the record object held in the backend's state, which the screens then change.
        // The first test reads status, machineSns, replenishNum and tagNum off this same object
        // after the flow. Status 0 with no serials is where that test starts, and it reads 2 after
        // the hand-over, so the other tests seed 2 with serials to start at the replenish.
        JsonObject x = Applications.asked(backend, "pointExchanges", 1, 2, "usePoint", 200, status);
        // Null leaves machineSns unset, which is the state before any hand-over.
        if (machineSns != null) x.addProperty("machineSns", machineSns);
        return x;
    }

    private JsonObject machine(String sn) {
        // Scans the backend's machine list for the serial and fails the test with the serial as
        // the message if it is absent, so callers never get null back.
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("machines")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) return e.getAsJsonObject();
        }
        throw new AssertionError(sn);
    }

    @Test
    public void handOverThenReplenishPassesMachinesAndCTags() throws Exception {
        // Kept so its fields can be checked after the screens and the backend have changed them.
        JsonObject record = seedPointExchange(0, null);

        // the received point exchange in the records; "兑换" in its dialog opens the machine choice
        Intent recordsIntent = new Intent(RuntimeEnvironment.getApplication(), ExchangeRecordActivity.class);
        // isPoint together with pageShowType 1 opens the point-exchange records; the received
        // fragment is then read from its private field to reach its list and its dialog.
        recordsIntent.putExtra("isPoint", true);
        recordsIntent.putExtra("pageShowType", 1);
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class, recordsIntent).setup().get();
        Fragment received = (Fragment) ReflectionHelpers.getField(records, "receivedFragment");
        // Waits for both the list call and a filled adapter, because the fragment's view can exist
        // before the reply fills it.
        Ui.waitFor(() -> backend.called("machinePointExchange/list") && received.getView() != null
                && ((RecyclerView) received.getView().findViewById(R.id.rv_exchange_record_page)).getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) received.getView().findViewById(R.id.rv_exchange_record_page)).getAdapter();
        assertEquals(1, rows.getData().size());
        // Calls the adapter's child-click listener directly with a view carrying the wait row's
        // id, as a tap on row 0 would; this is what shows the exchange dialog.
        rows.getOnItemChildClickListener().onItemChildClick(rows, Ui.withId(R.id.rl_item_exchange_record_page_wait), 0);
        DialogPlus exchangeDialog = (DialogPlus) ReflectionHelpers.getField(received, "exchangeDialog");
        assertTrue(exchangeDialog.isShowing());
        exchangeDialog.getHolderView().findViewById(R.id.tv_dialog_exchange_record_page_exchange_confirm).performClick();
        // waitForStartedActivity returns the Intent the app started, so building the next screen
        // from it carries over every extra the app set.
        Intent selectIntent = Ui.waitForStartedActivity();
        assertEquals(MachineSelectActivity.class.getName(), selectIntent.getComponent().getClassName());

        // hand over 2 machines, keeping the C tags to pass on
        MachineSelectActivity select = Robolectric.buildActivity(MachineSelectActivity.class, selectIntent).setup().get();
        RecyclerView machines = select.findViewById(R.id.rv_machine_list);
        Ui.waitFor(() -> backend.called("machine_exchange/exchange_machines") && machines.getAdapter() != null && machines.getAdapter().getItemCount() > 0);
        // The C-tag option is turned on before selecting all; that is what later lets the
        // handed-over machines' C tags travel. Each settle lets one click take effect before the
        // next.
        select.findViewById(R.id.ll_select_c_tag_container).performClick();
        Ui.settle(100);
        select.findViewById(R.id.tv_select_all).performClick();
        Ui.settle(100);
        select.findViewById(R.id.tv_confirm_deliver_btn).performClick();
        DialogPlus deliver = (DialogPlus) ReflectionHelpers.getField(select, "deliverDialog");
        assertTrue(deliver.isShowing());
        // Confirming posts toExchangeAdd and moves on to the replenish screen. The record is then
        // at status 2, with the handed-over serials stored comma-separated in machineSns.
        deliver.getHolderView().findViewById(R.id.yes).performClick();
        Intent replenishIntent = Ui.waitForStartedActivity();
        assertTrue(backend.called("machine_move/toExchangeAdd"));
        assertEquals(MachineSelectReplenishActivity.class.getName(), replenishIntent.getComponent().getClassName());
        assertEquals(2, record.get("status").getAsInt());
        // Kept for the end, where each handed-over machine must carry the same C-tag partner as
        // the picked ones.
        String[] handedOver = record.get("machineSns").getAsString().split(",");

        // the replenish: pick 2 more machines on MyMachineActivity
        MachineSelectReplenishActivity replenish = Robolectric.buildActivity(MachineSelectReplenishActivity.class, replenishIntent).setup().get();
        // The replenish screen asks toExchangeMove when it opens; waiting for that call keeps the
        // taps below from racing the first reply.
        Ui.waitFor(() -> backend.called("machine_move/toExchangeMove"));
        replenish.findViewById(R.id.fl_machine_select_replenish_select_machine_container).performClick();
        Intent pickIntent = Ui.waitForStartedActivity();
        assertEquals(MyMachineActivity.class.getName(), pickIntent.getComponent().getClassName());
        MyMachineActivity pick = Robolectric.buildActivity(MyMachineActivity.class, pickIntent).setup().get();
        RecyclerView list = pick.findViewById(R.id.rv_machine_list);
        Ui.waitFor(() -> backend.called("machine/list") && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> pickRows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        List<String> picked = new ArrayList<>();
        // Takes the first two rows whose status is 0 and ticks each one through its select icon.
        // Rows with any other status are skipped, and the loop stops at two picks or at the end of
        // the data.
        for (int i = 0; i < pickRows.getData().size() && picked.size() < 2; i++) {
            MachineBean m = (MachineBean) pickRows.getData().get(i);
            if (m.getStatus() == 0) {
                picked.add(m.getSn());
                pickRows.getOnItemChildClickListener().onItemChildClick(pickRows, Ui.withId(R.id.iv_select_status), i);
            }
        }
        // Guards that the seeded list held at least two machines at status 0.
        assertEquals(2, picked.size());
        pick.findViewById(R.id.tv_confirm_deliver_btn).performClick();
        // Confirming the pick returns it to the replenish screen, which asks toExchangeMove again;
        // a call carrying quantity=2 shows that both picks arrived.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine_move/toExchangeMove") && c.contains("quantity=2")));
        Ui.settle(100);

        // 放弃 asks first what giving up drops; its 取消 keeps the replenish
        Ui.press(replenish.findViewById(R.id.tv_machine_select_replenish_give_up));
        DialogPlus giveUp = (DialogPlus) ReflectionHelpers.getField(replenish, "giveUpDialog");
        assertTrue(giveUp.isShowing());
        assertTrue(Ui.showsSomething(giveUp.getHolderView().findViewById(R.id.tv_content)));
        // The give-up text says that giving up also cancels the C-tag transfer of the exchanged
        // machines.
        assertEquals("确认放弃转让C标签，并取消转让积分兑换机具的C标签", Ui.text(giveUp.getHolderView(), R.id.tv_content));
        // No closes the dialog and leaves the replenish as it was, so the confirm below still acts
        // on the two picked machines.
        Ui.press(giveUp.getHolderView().findViewById(R.id.no));
        assertTrue(!giveUp.isShowing());

        replenish.findViewById(R.id.tv_machine_select_replenish_confirm).performClick();
        DialogPlus confirm = (DialogPlus) ReflectionHelpers.getField(replenish, "confirmDialog");
        assertTrue(confirm.isShowing());
        // its question, 确认补发 and 取消 show before either is pressed
        Ui.settle(100);
        assertTrue(Ui.showsSomething(confirm.getHolderView().findViewById(R.id.tv_content)));
        assertEquals("确认补发，将会把积分兑换机具与补发机具所拥有的激活奖励C标签进行转让", Ui.text(confirm.getHolderView(), R.id.tv_content));
        assertTrue(Ui.showsSomething(confirm.getHolderView().findViewById(R.id.yes)));
        assertEquals("确认补发", Ui.text(confirm.getHolderView(), R.id.yes));
        assertTrue(Ui.showsSomething(confirm.getHolderView().findViewById(R.id.no)));
        assertEquals("取消", Ui.text(confirm.getHolderView(), R.id.no));
        // Yes sends the replenish, and the app then starts the records screen again.
        confirm.getHolderView().findViewById(R.id.yes).performClick();
        Intent back = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), back.getComponent().getClassName());

        // Worked count: 2 machines handed over plus 2 replenished gives tagNum 4, while
        // replenishNum counts only the 2 picked.
        assertEquals(2, record.get("replenishNum").getAsInt());
        assertEquals(4, record.get("tagNum").getAsInt());
        // Picked machines must now have 2001 as both owner and C-tag partner; the handed-over
        // machines below are checked only for the C-tag partner.
        for (String sn : picked) {
            assertEquals(2001, machine(sn).get("ownerId").getAsInt());
            assertEquals(2001, machine(sn).get("cTagPartnerId").getAsInt());
        }
        for (String sn : handedOver) {
            assertEquals(2001, machine(sn).get("cTagPartnerId").getAsInt());
        }
    }

    @Test
    public void confirmWithNothingPickedIsRefused() {
        // Seeded as already handed over, with two serials, so the replenish screen can be opened
        // straight from extras without going through the records and the selection.
        seedPointExchange(2, "DQ00000005,DQ00000006");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSelectReplenishActivity.class);
        intent.putExtra("machineExchangeId", 1);
        intent.putExtra("isPoint", true);
        intent.putExtra("pageShowType", 1);
        MachineSelectReplenishActivity replenish = Robolectric.buildActivity(MachineSelectReplenishActivity.class, intent).setup().get();
        Ui.waitFor(() -> backend.called("machine_move/toExchangeMove"));
        Ui.settle(100);
        // Confirming with nothing picked must show the refusal toast and never reach
        // doExchangeMove.
        replenish.findViewById(R.id.tv_machine_select_replenish_confirm).performClick();
        Ui.settle(200);
        assertEquals("补充下发数量不满足转让条件", ShadowToast.getTextOfLatestToast());
        assertTrue(!backend.called("machine_move/doExchangeMove"));
    }

    @Test
    public void closingWhileTheCountsAreOnTheirWayDoesNotCrash() {
        seedPointExchange(2, "DQ00000005,DQ00000006");
        // hold keeps the toExchangeMove reply back behind the returned latch, so the screen is
        // still waiting when it is closed.
        java.util.concurrent.CountDownLatch left = backend.hold("machine_move/toExchangeMove");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSelectReplenishActivity.class)
                .putExtra("machineExchangeId", 1).putExtra("isPoint", true).putExtra("pageShowType", 1);
        org.robolectric.android.controller.ActivityController<MachineSelectReplenishActivity> screen =
                Robolectric.buildActivity(MachineSelectReplenishActivity.class, intent).setup();
        Ui.waitFor(() -> backend.called("machine_move/toExchangeMove"));
        // the user gives up while the counts are on their way; their late answer is dropped
        Ui.press(screen.get().findViewById(R.id.tv_machine_select_replenish_give_up));
        ((DialogPlus) ReflectionHelpers.getField(screen.get(), "giveUpDialog")).getHolderView().findViewById(R.id.yes).performClick();
        assertEquals(null, Ui.closeBeforeReply(screen, left));
    }
}
