/*
 * Carries a delivery through the real screens on a fresh backend. Machines are picked in the
 * machine list and handed to the confirm screen. The partner search it starts is run by the test,
 * and its result is fed back by hand. The tip dialog is then confirmed. Ownership is checked in
 * the backend's machine records by ownerId. One test hands a machine to another owner to see the
 * refusal and the retry, one chooses a V5 grade and finds it in the move call, and one opens the
 * confirm screen from extras with no partner.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmDeliverRecycleActivity;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchPersonActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
import com.melridor.pos_cat.testing.Screens;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivering machines to a partner (MyMachineActivity, issue mode, hands the chosen serials to
 * ConfirmDeliverRecycleActivity, one line and one moveInfo entry a product): the partner is picked on MachineSearchPersonActivity, the confirm
 * dialog sends machine_move/move, and the machines then belong to that partner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MachineDeliverTest {
    /**
     * A fresh backend for each test, so the ownerId changes made on the machine records do not
     * reach other tests.
     */
    private TestBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    /**
     * Builds the confirm screen straight from the extras it reads, with an empty moveInfo list and
     * no partner set, so it can be confirmed before any search.
     */
    private ConfirmDeliverRecycleActivity openConfirm(String sns, int quantity) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmDeliverRecycleActivity.class);
        intent.putExtra("sns", sns);
        intent.putExtra("quantity", quantity);
        intent.putExtra("productId", 1);
        intent.putExtra("productName", "电签POS");
        intent.putExtra("moveInfo", "[]");
        intent.putExtra("multiMachineInfo", "电签POS " + quantity + "台");
        return Robolectric.buildActivity(ConfirmDeliverRecycleActivity.class, intent).setup().get();
    }

    /**
     * Scans the backend's machine records and returns, in stored order, the serials whose ownerId
     * equals partnerId. 2001 is the partner the machines are delivered to; 1001 is the owner
     * DQ00000006 is given back to.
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

    /** Two of my machines picked in issue mode and handed on; 李四 picked through the search box; the grades loaded. */
    private ConfirmDeliverRecycleActivity confirmToLiSi() throws Exception {
        // two of my machines picked in issue mode, handed to the confirm screen
        MyMachineActivity machines = screens.open(MyMachineActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyMachineActivity.class)
                .putExtra("machineOptionType", 0).putExtra("saveMachineStatus", "0"));
        RecyclerView rows = machines.findViewById(R.id.rv_machine_list);
        // Waits until the list has rows, because the serials are looked up in its adapter data
        // next.
        Ui.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Each serial is found in the adapter data and scrolled to, then the list settles so its
        // view holder exists. A row off screen would otherwise have no holder, and clicking it
        // would throw a null pointer exception.
        for (String sn : new String[]{"DQ00000005", "DQ00000006"}) {
            List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            int at = data.indexOf(data.stream().filter(m -> ((MachineBean) m).getSn().equals(sn)).findFirst().get());
            rows.scrollToPosition(at);
            Ui.settle(100);
            rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_select_status).performClick();
        }
        // The deliver button and then its confirm pass the selection on. The settle between them
        // lets the confirm button appear before it is clicked.
        machines.findViewById(R.id.tv_deliver_btn).performClick();
        Ui.settle(100);
        machines.findViewById(R.id.tv_confirm_deliver_btn).performClick();
        ConfirmDeliverRecycleActivity confirm = screens.next(ConfirmDeliverRecycleActivity.class);
        // Trimmed because the label may carry spaces around the total.
        assertEquals("电签POS共计 2 台", Ui.text(confirm, R.id.tv_multi_machine_info).trim());

        // pick the partner on the search screen that the confirm screen opens: the search box
        // (et_search under view_search, as high as it) leaves the grade list its room
        android.view.View searchBox = confirm.findViewById(R.id.view_search);
        assertTrue(Ui.onScreen(searchBox) && Ui.showsSomething(confirm.findViewById(R.id.et_search)));
        // The search box is exactly as high as its et_search, so it takes no extra room from the
        // grade list below.
        assertEquals(confirm.findViewById(R.id.et_search).getHeight(), searchBox.getHeight());
        Ui.press(searchBox);
        // The search is started for a result, so the test builds that screen from the captured
        // intent itself.
        Intent searchIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(MachineSearchPersonActivity.class.getName(), searchIntent.getComponent().getClassName());
        MachineSearchPersonActivity search = Robolectric.buildActivity(MachineSearchPersonActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_machine_search_person)).setText("李四");
        RecyclerView list = search.findViewById(R.id.rv_machine_search_person_list);
        // Typing the name must cause a partner/search call with that keyword and leave exactly one
        // row, so the click below picks that partner.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("partner/search") && c.contains("keyword=李四")) && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the adapter's item listener directly for position 0, the single result.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Hands the search's result to the confirm screen, which then shows the partner's phone
        // number and loads the grades.
        shadowOf(confirm).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(((EditText) confirm.findViewById(R.id.et_search)).getText().toString().contains("13900000001"));
        Ui.waitFor(() -> backend.called("machine_move/grade_select"));
        Ui.settle(100);
        return confirm;
    }

    /**
     * Confirm opens tipDialog, which is read by reflection, and yes sends the move. Returns once
     * machine_move/move has been called, whether or not the move succeeded.
     */
    private void confirmInTheDialog(ConfirmDeliverRecycleActivity confirm) throws Exception {
        confirm.findViewById(R.id.tv_confirm).performClick();
        Field f = ConfirmDeliverRecycleActivity.class.getDeclaredField("tipDialog");
        f.setAccessible(true);
        DialogPlus tip = (DialogPlus) f.get(confirm);
        assertTrue(tip.isShowing());
        tip.getHolderView().findViewById(R.id.yes).performClick();
        Ui.waitFor(() -> backend.called("machine_move/move"));
    }

    @Test
    public void deliverToSearchedPartnerMovesTheMachines() throws Exception {
        ConfirmDeliverRecycleActivity confirm = confirmToLiSi();
        // DQ00000006 went elsewhere meanwhile: the refusal shows in the common tip, its sentence and one button, which closes it
        JsonObject six = null;
        // Picks out DQ00000006's record in backend state; giving it owner 9999 makes the next move
        // refuse that serial.
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("machines")) if (e.getAsJsonObject().get("sn").getAsString().equals("DQ00000006")) six = e.getAsJsonObject();
        six.addProperty("ownerId", 9999);
        confirmInTheDialog(confirm);
        DialogPlus common = (DialogPlus) org.robolectric.util.ReflectionHelpers.getField(confirm, "commonTipDialog");
        Ui.waitFor(() -> common.getHolderView().isShown());
        assertEquals(java.util.Arrays.asList("机具DQ00000006不属于您，无法划拨", "确定"), Ui.visibleTexts(common.getHolderView()));
        Ui.press(common.getHolderView().findViewById(R.id.btn_dialog_common_tip_confirm));
        // Nothing reached 2001: the refusal of one serial stopped the whole delivery, DQ00000005
        // included.
        assertTrue(!common.isShowing() && snsOwnedBy(2001).isEmpty());
        // DQ00000006 goes back to 1001, and the tap guard is waited out before the same confirm is
        // pressed again.
        six.addProperty("ownerId", 1001);
        Ui.waitOutTapGuard();
        confirmInTheDialog(confirm);
        Ui.waitFor(() -> snsOwnedBy(2001).size() == 2);
        // Takes the last move call recorded.
        String move = backend.server.calls().stream().filter(c -> c.startsWith("machine_move/move")).reduce((a, b) -> b).get();
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of productId keys. One key means both machines went as a single product entry:
        // one key splits into two pieces, and 2 - 1 = 1.
        assertEquals(move, 1, move.split("\"productId\"", -1).length - 1);
        Ui.waitFor(() -> snsOwnedBy(2001).size() == 2);
        assertTrue(snsOwnedBy(2001).contains("DQ00000005"));
        assertTrue(!snsOwnedBy(1001).contains("DQ00000006"));
    }

    @Test
    public void aDeliveryToLiSiGivesTheV5GradeChosenInTheShownList() throws Exception {
        ConfirmDeliverRecycleActivity confirm = confirmToLiSi();
        // The grade list must be on screen before its rows are searched.
        RecyclerView grades = confirm.findViewById(R.id.rv_grade_list);
        assertTrue(Ui.onScreen(grades));
        android.view.View v5 = null;
        // Matches only drawn rows by their screen text, so a grade not laid out is never found.
        for (int i = 0; i < grades.getChildCount(); i++) {
            if (Ui.screenText(grades.getChildAt(i)).contains("赠送V5等级")) v5 = grades.getChildAt(i);
        }
        // If no row matches, the failure message prints all the grade text.
        assertTrue(Ui.screenText(grades), v5 != null && Ui.showsSomething(v5));
        Ui.press(v5);
        // After the press, the list's text must confirm that the V5 grade is chosen.
        assertTrue(Ui.screenText(grades), Ui.screenText(grades).contains("已选择赠送V5分润等级"));
        confirmInTheDialog(confirm);
        String move = backend.server.calls().stream().filter(c -> c.startsWith("machine_move/move")).findFirst().get();
        // The first move call carries the chosen grade as incomeGradeId=5 and one V5 grade as
        // incomeGradeNumV5=1.
        assertTrue(move, move.contains("incomeGradeId=5") && move.contains("incomeGradeNumV5=1"));
    }

    @Test
    public void confirmWithoutPartnerIsRefusedBeforeAnyCall() {
        // With one serial and no partner searched, confirm is refused by a toast and no move call
        // is ever made.
        ConfirmDeliverRecycleActivity confirm = openConfirm("DQ00000005", 1);
        confirm.findViewById(R.id.tv_confirm).performClick();
        Ui.settle(200);
        assertEquals("请搜索要下发的合伙人", ShadowToast.getTextOfLatestToast());
        assertTrue(!backend.called("machine_move/move"));
    }
}
