/*
 * Exercises the machine selection screen for a request that another partner made of the logged-in
 * agent. setUp starts a new backend, logs the seeded user in and seeds one request into the
 * backend's exchanges list. open builds MachineSelectActivity from extras that describe that
 * request and waits until machine_exchange/exchange_machines has filled the list, so every test
 * starts with rows it can press. Results are read back from the backend's machine data, from
 * toasts, from recorded calls and, for dialogs the activity keeps in private fields, through
 * reflection. The screen is fixed at 360 by 800 dp so that the on-screen checks always work on the
 * same layout.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSelectActivity;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Handing over machines for a circulation asked of the agent (exchange records -> "兑换" ->
 * MachineSelectActivity): the agent's machines of the product are listed, the asked number is
 * picked and confirmed, the machines become the applicant's and the records open again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MachineSelectTest {
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // a sub-partner asked this agent for 2 machines (machine_exchange/applyNew made by 李四)
        Applications.asked(backend, "exchanges", 1, 2, "price", 99.0, 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MachineSelectActivity open() {
        // Most tests use pageShowType 2; only the exchange-wording test passes another value.
        return open(2);
    }

    private MachineSelectActivity open(int pageShowType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSelectActivity.class);
        // The extras give the request id, the number of machines asked for, the applicant's name,
        // key and mobile, and the product whose machines are listed.
        intent.putExtra("machineExchangeId", 1);
        intent.putExtra("pageShowType", pageShowType);
        intent.putExtra("quantity", 2);
        intent.putExtra("realName", "李四");
        intent.putExtra("referKey", "200001");
        intent.putExtra("productName", "电签POS");
        intent.putExtra("productId", 1);
        intent.putExtra("mobile", "13900000001");
        MachineSelectActivity activity = Robolectric.buildActivity(MachineSelectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        // The test waits for the list call and for a non-empty adapter together, so callers can
        // press rows or select-all right away.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine_exchange/exchange_machines"))
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * It reads the backend's live machine array on every call, so counts taken before and after a
     * hand-over measure the change in ownership.
     */
    private List<String> snsOwnedBy(int partnerId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("ownerId").getAsInt() == partnerId) {
                out.add(m.get("sn").getAsString());
            }
        }
        return out;
    }

    @Test
    public void pickedMachinesGoToTheApplicant() throws Exception {
        MachineSelectActivity activity = open();
        // Partner 2001 is counted as the applicant, before anything is picked.
        int before = snsOwnedBy(2001).size();
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        assertTrue(Ui.onScreen(list.findViewHolderForAdapterPosition(0).itemView));
        activity.findViewById(R.id.tv_select_all).performClick();
        Ui.settle(100);
        // the cart opens from its button; with the asked number picked its confirm is in sight
        Ui.press(activity.findViewById(R.id.tv_deliver_btn));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.tv_confirm_deliver_btn)));
        activity.findViewById(R.id.tv_confirm_deliver_btn).performClick();
        // deliverDialog is private, so reflection is the only way the test can reach the
        // confirmation that the button opens.
        Field f = MachineSelectActivity.class.getDeclaredField("deliverDialog");
        f.setAccessible(true);
        DialogPlus dialog = (DialogPlus) f.get(activity);
        assertTrue(dialog.isShowing());
        dialog.getHolderView().findViewById(R.id.yes).performClick();
        // The records screen starting marks the end of the hand-over, so the ownership and status
        // checks come after it.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        // Exactly two more machines belong to 2001, which matches the quantity 2 passed in open.
        assertEquals(before + 2, snsOwnedBy(2001).size());
        JsonObject x = backend.server.state.partData("machine").getAsJsonArray("exchanges").get(0).getAsJsonObject();
        // The first seeded exchange, the one this test handled, is read back from the backend.
        assertEquals(2, x.get("status").getAsInt());
    }

    @Test
    public void confirmWithNothingPickedIsRefused() {
        MachineSelectActivity activity = open();
        // The confirm button is pressed right after loading, while nothing is selected.
        activity.findViewById(R.id.tv_confirm_deliver_btn).performClick();
        Ui.settle(200);
        assertEquals("请先选择机具", ShadowToast.getTextOfLatestToast());
        // machine_exchange/exchanging is the hand-over call; its absence shows that the refusal
        // came before any request was sent.
        assertTrue(backend.server.calls().stream().noneMatch(c -> c.startsWith("machine_exchange/exchanging")));
    }

    @Test
    public void searchShowsAndAsksForTheTypedSerial() {
        MachineSelectActivity activity = open();
        Ui.settle(100);
        android.view.View search = activity.findViewById(R.id.tv_search);
        assertTrue(Ui.showsSomething(search));
        // three letters start no search as typed; 搜索 applies them
        Ui.type(activity, R.id.et_search, "DQ0");
        // The call count is taken after typing, so only calls made by the press are searched
        // below.
        int before = backend.server.calls().size();
        Ui.press(search);
        // skip(before) drops earlier calls, and contains("DQ0") shows that the typed text
        // travelled in the request.
        Ui.waitFor(() -> backend.server.calls().stream().skip(before)
                .anyMatch(c -> c.startsWith("machine_exchange/exchange_machines") && c.contains("DQ0")));
    }

    @Test
    public void cTagTipShowsAndOpensItsExplanation() throws Exception {
        MachineSelectActivity activity = open();
        Ui.settle(100);
        android.view.View tip = activity.findViewById(R.id.iv_c_question_tip);
        assertTrue(Ui.showsSomething(tip));
        Ui.press(tip);
        // aiTipDialog is private; it showing proves that the tip press opened it.
        Field f = MachineSelectActivity.class.getDeclaredField("aiTipDialog");
        f.setAccessible(true);
        assertTrue(((DialogPlus) f.get(activity)).isShowing());
        // the bottom bar's question tip shows and opens its picture, a second press closes it
        android.view.View question = activity.findViewById(R.id.iv_question_tip_control);
        assertTrue(Ui.showsSomething(question));
        Ui.press(question);
        assertTrue(Ui.showsSomething(activity.findViewById(R.id.iv_question_tip)));
        Ui.press(question);
        // The second press must set the picture to GONE, not just hide it.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.iv_question_tip).getVisibility());
    }

    /** The dialog in the field is showing with its question on screen. */
    private static DialogPlus asks(MachineSelectActivity activity, String field, String question) throws Exception {
        Field f = MachineSelectActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        DialogPlus dialog = (DialogPlus) f.get(activity);
        // The field name is used as the message, so a failure says which dialog was not showing.
        assertTrue(field, dialog.isShowing());
        // The settle lets the dialog lay out before its text is checked as on screen.
        Ui.settle(100);
        assertTrue(Ui.onScreen(dialog.getHolderView().findViewById(R.id.tv_content)));
        assertEquals(question, Ui.text(dialog.getHolderView(), R.id.tv_content));
        // The dialog is returned so the caller can press its buttons.
        return dialog;
    }

    @Test
    public void anExchangesDialogsAskInItsWords() throws Exception {
        // an exchange (pageShowType 1): the code words these three only for a circulation (2)
        MachineSelectActivity activity = open(1);
        Ui.settle(100);
        Ui.press(activity.findViewById(R.id.tv_select_all));
        Ui.press(activity.findViewById(R.id.tv_deliver_btn));
        Ui.press(activity.findViewById(R.id.tv_clear));
        // Each dialog is answered with no, so the test can go on to the next one on the same
        // screen.
        Ui.press(asks(activity, "clearChartDialog", "确认清空已选兑换机具列表？").getHolderView().findViewById(R.id.no));
        Ui.press(activity.findViewById(R.id.imgv_back));
        Ui.press(asks(activity, "exitDialog", "退出页面会清空已选兑换机具列表，是否确认退出").getHolderView().findViewById(R.id.no));
        // The tap guard is waited out before the select-all press that is expected to raise the
        // third dialog.
        Ui.waitOutTapGuard();
        Ui.press(activity.findViewById(R.id.tv_select_all));
        asks(activity, "aiTipDialog", "勾选后，兑换出去的机具如果携带您的激活奖励C标签，则会转移给兑换申请人，且需要补充下发额外最小转让数量");
    }

    @Test
    public void filterScansShowAndOpenTheScanner() {
        MachineSelectActivity activity = open();
        Ui.settle(100);
        // Opening the filter panel lays out its scan icons and its confirm button.
        Ui.press(activity.findViewById(R.id.ll_filter));
        android.view.View startScan = activity.findViewById(R.id.iv_start_no_scan);
        android.view.View endScan = activity.findViewById(R.id.iv_end_no_scan);
        assertTrue(Ui.showsSomething(startScan));
        assertTrue(Ui.showsSomething(endScan));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.tv_filter_confirm)));
        // the scanner reads the start (1) or the end (2) number
        Ui.press(startScan);
        // scanFilterType tells the scanner which bound to fill; the default of -1 makes a missing
        // extra fail the assertion.
        assertEquals(1, Ui.waitForStartedActivity().getIntExtra("scanFilterType", -1));
        Ui.waitOutTapGuard();
        Ui.press(endScan);
        assertEquals(2, Ui.waitForStartedActivity().getIntExtra("scanFilterType", -1));
    }
}
