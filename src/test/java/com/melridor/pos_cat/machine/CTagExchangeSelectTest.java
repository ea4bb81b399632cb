/*
 * Robolectric tests of passing C tags on after a point exchange. setUp gives the server exactly
 * two applications from the same sub-partner: point application 1 for 2 machines and coupon
 * application 7 for 1. handOverWithCTags drives the machine choice for application 1 with the C
 * tags ticked, confirms, and builds the C tag screen from the intent it starts. The tests then
 * follow the screen's choice into the next machine choice, or its back handling into the exchange
 * records. Dialogs are reached by reading the screen's private fields.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.CTagExchangeSelectActivity;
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

import java.lang.reflect.Field;

/**
 * Passing the C tags on after a point exchange (MachineSelectActivity with "C标签" ticked hands the
 * machines over, then CTagExchangeSelectActivity lists the same partner's other application, a
 * coupon circulation): choosing it opens the machine choice for that circulation with the C tags
 * passed by default; giving up goes back to the exchange records.
 */
@RunWith(RobolectricTestRunner.class)
public class CTagExchangeSelectTest {
    /**
     * Fresh per test; its machine data is the part setUp rewrites.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // 李四 asked this agent for 2 machines with points and, separately, for 1 with coupons
        JsonObject machine = backend.server.state.partData("machine");
        // Gson's JsonObject.add replaces an existing member, so any seeded applications under
        // these two keys are dropped and only the two below remain.
        machine.add("pointExchanges", new JsonArray());
        machine.add("exchanges", new JsonArray());
        Applications.asked(backend, "pointExchanges", 1, 2, "usePoint", 200, 0);
        Applications.asked(backend, "exchanges", 7, 1, "price", 99.0, 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads the screen's private dialog field by name; getDeclaredField throws if the class has no
     * such field, failing the test.
     */
    private static DialogPlus dialog(Object screen, String name) throws Exception {
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (DialogPlus) f.get(screen);
    }

    /** Hands over the point exchange's machines with the C tags ticked; returns the C tag screen. */
    private CTagExchangeSelectActivity handOverWithCTags() throws Exception {
        // These extras describe point application 1: pageShowType 1, its id, 2 machines and
        // isPoint true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachineSelectActivity.class);
        intent.putExtra("pageShowType", 1);
        intent.putExtra("machineExchangeId", 1);
        intent.putExtra("quantity", 2);
        intent.putExtra("realName", "李四");
        intent.putExtra("referKey", "200001");
        intent.putExtra("productName", "电签POS");
        intent.putExtra("productId", 1);
        intent.putExtra("mobile", "13900000001");
        intent.putExtra("isPoint", true);
        MachineSelectActivity select = Robolectric.buildActivity(MachineSelectActivity.class, intent).setup().get();
        RecyclerView machines = select.findViewById(R.id.rv_machine_list);
        // Selection needs the machine list, which appears only after the exchange_machines call
        // has answered and the adapter has rows.
        Ui.waitFor(() -> backend.called("machine_exchange/exchange_machines") && machines.getAdapter() != null && machines.getAdapter().getItemCount() > 0);
        // The C tag box is ticked before selecting all, and each click gets a settle so the screen
        // updates between them.
        select.findViewById(R.id.ll_select_c_tag_container).performClick();
        Ui.settle(100);
        select.findViewById(R.id.tv_select_all).performClick();
        Ui.settle(100);
        select.findViewById(R.id.tv_confirm_deliver_btn).performClick();
        // The confirm dialog is answered directly through its holder view, since DialogPlus is not
        // a normal Android dialog.
        dialog(select, "deliverDialog").getHolderView().findViewById(R.id.yes).performClick();
        Intent next = Ui.waitForStartedActivity();
        // The hand-over request must have been made before the C tag screen is opened.
        assertTrue(backend.called("machine_move/toExchangeAdd"));
        assertEquals(CTagExchangeSelectActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CTagExchangeSelectActivity.class, next).setup().get();
    }

    @Test
    public void theOtherApplicationIsHandledWithTheCTags() throws Exception {
        CTagExchangeSelectActivity screen = handOverWithCTags();
        String shown = Ui.screenText(screen);
        assertTrue(shown, shown.contains("积分兑换已成功"));
        assertTrue(shown, shown.contains("李四"));
        // The count 1 is the machine number of coupon application 7.
        assertTrue(shown, shown.contains("1台电签POS流通券流通申请"));
        screen.findViewById(R.id.tv_c_tag_exchange_person_confirm_btn).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineSelectActivity.class.getName(), next.getComponent().getClassName());
        // The coupon application 7 becomes the one served, with point application 1 passed on as
        // the old one.
        assertEquals(7, next.getIntExtra("extraMachineExchangeId", 0));
        assertEquals(1, next.getIntExtra("oldMachineExchangeId", 0));
        // Quantity 1 comes from application 7, not the 2 machines of the point exchange.
        assertEquals(1, next.getIntExtra("quantity", 0));
        // Defaults are chosen opposite to the expected values, so a missing extra fails the check.
        assertFalse(next.getBooleanExtra("isPoint", true));
        assertTrue(next.getBooleanExtra("isCTagDefaultSelect", false));
    }

    @Test
    public void backAsksFirstThenGivesUpToTheRecords() throws Exception {
        CTagExchangeSelectActivity screen = handOverWithCTags();
        // Back must only show the give-up dialog; the two asserts below check that it shows and
        // the screen stays open.
        screen.onBackPressed();
        DialogPlus giveUp = dialog(screen, "dialogPlus");
        assertTrue(giveUp.isShowing());
        assertFalse(screen.isFinishing());
        giveUp.getHolderView().findViewById(R.id.yes).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        // isPoint true sends the user to the point exchange records, matching the exchange just
        // completed.
        assertTrue(next.getBooleanExtra("isPoint", false));
        assertTrue(screen.isFinishing());
    }
}
