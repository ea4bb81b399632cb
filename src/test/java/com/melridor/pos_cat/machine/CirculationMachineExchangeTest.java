/*
 * Robolectric tests open the circulation-exchange screen directly, with an intent naming 智能POS (id
 * 2) as the target and one coupon row built from JSON, and then check what the fake backend
 * records. The first test checks the row's ratio dialog and the partner search entry. It then adds
 * coupons twice, picks headquarters and the second delivery option, and confirms. Finally it
 * checks that the records screen opens, that the server stored the order and that no coupons are
 * left on the rule. The second test holds back the apply call and closes the screen before it is
 * answered. Each test gets its own logged-in backend, and screens opened through Screens are
 * closed in tearDown.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CirculationMachineExchangeInfoBean;
import com.melridor.pos_cat.mvp.ui.activity.CirculationMachineExchangeActivity;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchPersonActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Circulating machines for circulation coupons (CirculationMachineExchangeActivity, started with
 * the product and the coupon rows as its extras name them; no screen of the first commit starts
 * it): 电签POS coupons added on their row (5 a 智能POS), headquarters and self-pickup chosen,
 * confirmed in the dialog; the server takes the coupons and keeps the order, the records open.
 */
@RunWith(RobolectricTestRunner.class)
public class CirculationMachineExchangeTest {
    /**
     * Started and logged in anew for each test, so the exchanges array read at the end holds only
     * this test's order.
     */
    private TestBackend backend;
    /**
     * This tracks the activities opened with screens.open so that tearDown can close them.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Open screens are closed while the backend is still running; the backend is stopped only
        // after that.
        screens.closeAll();
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void couponsToHeadquartersMakeTheOrder() {
        ArrayList<CirculationMachineExchangeInfoBean> rows = new ArrayList<>();
        // The row holds 10 coupons of product 1 (电签POS), with inputRatio 5 and inputMax 10. Each
        // add therefore moves 5 coupons, up to 10 in all.
        rows.add(new Gson().fromJson("{\"ticketProductId\":1,\"ticketProductName\":\"电签POS\",\"ticketNum\":10,\"ratio\":0,\"inputRatio\":5,\"inputMax\":10}", CirculationMachineExchangeInfoBean.class));
        // num 0 and isAdminPointExchangeEnter 1 are passed as they are; the row list goes in as
        // parcelables under the name the activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirculationMachineExchangeActivity.class)
                .putExtra("productName", "智能POS").putExtra("productId", 2).putExtra("num", 0)
                .putExtra("isAdminPointExchangeEnter", 1).putParcelableArrayListExtra("machineExchangeInfoBeanList", rows);
        CirculationMachineExchangeActivity activity = screens.open(CirculationMachineExchangeActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv_circulation_machine_exchange_product);
        // The row is bound after the activity sets up its adapter, so the test waits for exactly
        // one child.
        Ui.waitFor(() -> list.getChildCount() == 1);
        // This lets layout finish so the visibility checks below see real positions.
        Ui.settle(100);
        // the row's coupon (pressed: its ratio), minus and plus are seen before they are pressed
        View row = list.getChildAt(0);
        assertTrue(Ui.showsSomething(row.findViewById(R.id.ll_item_circulation_machine_exchange_product_info))
                && Ui.showsSomething(row.findViewById(R.id.rl_item_circulation_machine_exchange_product_minus))
                && Ui.showsSomething(row.findViewById(R.id.rl_item_circulation_machine_exchange_product_add)));
        Ui.press(row.findViewById(R.id.ll_item_circulation_machine_exchange_product_info));
        // The ratio dialog is a private field, so it is read by reflection to check that the press
        // opened it.
        DialogPlus ratio = ReflectionHelpers.getField(activity, "itemDialog");
        assertTrue(ratio.isShowing());
        ratio.dismiss();
        // the in-page search results (with their 收起) never show: the code fills and opens them
        // nowhere; 伙伴 opens the person field, whose 搜索 opens the person search screen
        View results = activity.findViewById(R.id.ll_circulation_machine_exchange_search_result);
        // Checked here and again after the person search, so the results stay off screen both
        // before and after.
        assertFalse(Ui.onScreen(results));
        Ui.press(activity.findViewById(R.id.tv_circulation_machine_exchange_person_partner));
        assertTrue(Ui.showsSomething(activity.findViewById(R.id.view_circulation_machine_exchange_person)));
        Ui.press(activity.findViewById(R.id.view_circulation_machine_exchange_person));
        // Pressing the person field starts the search screen instead of filling in results on this
        // page.
        assertEquals(MachineSearchPersonActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        assertFalse(Ui.onScreen(results));

        // Two adds at 5 coupons each: 0 goes to 5, then to 10, which is also inputMax.
        Ui.press(list.getChildAt(0).findViewById(R.id.rl_item_circulation_machine_exchange_product_add));
        Ui.press(list.getChildAt(0).findViewById(R.id.rl_item_circulation_machine_exchange_product_add));
        assertEquals("10", Ui.text(list.getChildAt(0), R.id.et_item_circulation_machine_exchange_product));
        // 10 coupons at 5 per machine give 2 machines in the hint.
        assertTrue(Ui.text(activity, R.id.tv_circulation_machine_exchange_hint).contains("共计 2 台"));
        Ui.press(activity.findViewById(R.id.tv_circulation_machine_exchange_person_headquarters));
        // The second option of the group, after which the address row is hidden.
        Ui.press(((RadioGroup) activity.findViewById(R.id.rg_circulation_machine_exchange)).getChildAt(1));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_address_select).getVisibility());

        Ui.press(activity.findViewById(R.id.tv_circulation_machine_exchange_confirm));
        DialogPlus confirm = ReflectionHelpers.getField(activity, "confirmDialog");
        assertTrue(confirm.isShowing());
        // The dialog repeats the totals worked out above: 2 machines for 10 coupons.
        assertEquals("确认向总部发起机具流通，共进行流通智能POS 2 台，使用 10 张流通券", Ui.text(confirm.getHolderView(), R.id.tv_content));
        // Pressing yes sends the order; the records screen starts only after the server answers.
        confirm.getHolderView().findViewById(R.id.yes).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        // The records screen is told to show page type 2.
        assertEquals(2, next.getIntExtra("pageShowType", 0));
        JsonObject machine = backend.server.state.partData("machine");
        // The first stored exchange is the order this test just made.
        JsonObject order = machine.getAsJsonArray("exchanges").get(0).getAsJsonObject();
        // The stored order holds partner 1, product 2 and 2 machines, matching the choices above.
        assertEquals(1, order.get("exchangePartnerId").getAsInt());
        assertEquals(2, order.get("machineProductId").getAsInt());
        assertEquals(2, order.get("machineNum").getAsInt());
        // The first product of the first circulation rule now has a ticketNum of 0, so the server
        // has taken the 10 coupons.
        assertEquals(0, machine.getAsJsonArray("circulateRules").get(0).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("productList").get(0).getAsJsonObject().get("ticketNum").getAsInt());
    }
    @Test
    public void closingWhileTheOrderIsOnItsWayDoesNotCrash() {
        // The latch for the held apply call is kept so that the screen can be closed before the
        // call is answered.
        java.util.concurrent.CountDownLatch left = backend.hold("machine_exchange/apply");
        ArrayList<CirculationMachineExchangeInfoBean> rows = new ArrayList<>();
        rows.add(new Gson().fromJson("{\"ticketProductId\":1,\"ticketProductName\":\"电签POS\",\"ticketNum\":10,\"ratio\":0,\"inputRatio\":5,\"inputMax\":10}", CirculationMachineExchangeInfoBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CirculationMachineExchangeActivity.class)
                .putExtra("productName", "智能POS").putExtra("productId", 2).putExtra("num", 0)
                .putExtra("isAdminPointExchangeEnter", 1).putParcelableArrayListExtra("machineExchangeInfoBeanList", rows);
        // This screen is built with its own controller rather than through screens, so that
        // closeBeforeReply can drive its lifecycle.
        org.robolectric.android.controller.ActivityController<CirculationMachineExchangeActivity> screen =
                org.robolectric.Robolectric.buildActivity(CirculationMachineExchangeActivity.class, intent).setup();
        CirculationMachineExchangeActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.rv_circulation_machine_exchange_product);
        Ui.waitFor(() -> list.getChildCount() == 1);
        // One add (5 coupons, 1 machine) is enough for the confirm dialog to send an order.
        Ui.press(list.getChildAt(0).findViewById(R.id.rl_item_circulation_machine_exchange_product_add));
        Ui.press(activity.findViewById(R.id.tv_circulation_machine_exchange_person_headquarters));
        Ui.press(((RadioGroup) activity.findViewById(R.id.rg_circulation_machine_exchange)).getChildAt(1));
        Ui.press(activity.findViewById(R.id.tv_circulation_machine_exchange_confirm));
        ((DialogPlus) ReflectionHelpers.getField(activity, "confirmDialog")).getHolderView().findViewById(R.id.yes).performClick();
        // The test waits until the request has reached the server, so that closing happens while
        // it is in flight.
        Ui.waitFor(() -> backend.called("machine_exchange/apply"));
        // the user leaves while the order is on its way; its late answer is dropped
        assertEquals(null, Ui.closeBeforeReply(screen, left));
    }
}
