/*
 * Exercises the points-for-machines exchange screen in Robolectric against a per-test TestBackend,
 * with a Screens helper opening activities and closing them afterwards. open() returns only after
 * the apply request, the 1200 point balance and the first product rows are all present. The tests
 * pick a type tab and a product, set a quantity, choose a partner through the Applications helpers
 * and confirm in the private "dialog" DialogPlus. They then check the backend's pointExchanges
 * array and the user's kept points. A third case covers the refusal when no partner is chosen and
 * the two buttons that open other screens.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineExchangeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyCouponListActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Exchanging points for machines (home 我的券 header -> MachineExchangeActivity): the screen loads
 * the products points buy and the agent's points; a product, its quantity (plus/minus) and a
 * partner, confirmed in the dialog, take the points and open the point exchange records; the
 * coupon and records buttons open my coupons and the point exchange records.
 */
@RunWith(RobolectricTestRunner.class)
public class MachinePointExchangeTest {
    private TestBackend backend;
    /**
     * Tracks the activities opened through it; tearDown closes them first, while the backend is
     * still running.
     */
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

    /**
     * All three waits must hold together: a request that has been made does not yet mean the
     * balance is shown or the product rows are laid out.
     */
    private MachineExchangeActivity open() {
        MachineExchangeActivity activity = screens.open(MachineExchangeActivity.class, null);
        RecyclerView products = activity.findViewById(R.id.rv_exchange_product_tab);
        Ui.waitFor(() -> backend.called("machinePointExchange/newToApply")
                && Ui.text(activity, R.id.tv_exchange_current_integral).equals("1200") && products.getChildCount() > 0);
        return activity;
    }

    /** Shows something and is on screen at its whole height (not cut to a 1 px strip). */
    private static boolean whole(android.view.View tab) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return Ui.showsSomething(tab) && tab.getGlobalVisibleRect(seen) && seen.height() == tab.getHeight();
    }

    /**
     * Before the first exchange the backend has no pointExchanges key, so an empty array stands in
     * and size() checks read 0 instead of throwing.
     */
    private JsonArray exchanges() {
        JsonArray a = backend.server.state.partData("machine").getAsJsonArray("pointExchanges");
        return a == null ? new JsonArray() : a;
    }

    /**
     * Runs at a phone size so that the tab visibility checks mean the tabs really fit on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void exchangeToPartnerTakesThePointsAndOpensTheRecords() {
        MachineExchangeActivity activity = open();
        // the two type tabs (线下, 线上) are seen; the second puts its one product on the left
        RecyclerView types = activity.findViewById(R.id.rv_product_first);
        RecyclerView left = activity.findViewById(R.id.rv_exchange_product_tab);
        Ui.settle(100);
        // Both type tabs must be shown at full height before either one is pressed.
        assertTrue(types.getChildCount() == 2 && whole(types.getChildAt(0)) && whole(types.getChildAt(1)));
        // The second tab narrows the left list to one product; going back to the first restores
        // its two.
        Ui.press(types.getChildAt(1));
        assertEquals(1, left.getAdapter().getItemCount());
        Ui.press(types.getChildAt(0));
        assertEquals(2, left.getAdapter().getItemCount());
        // Picks the first type tab and then its second product, whose name is checked next.
        Ui.press(((RecyclerView) activity.findViewById(R.id.rv_product_first)).getChildAt(0));
        Ui.press(((RecyclerView) activity.findViewById(R.id.rv_exchange_product_tab)).getChildAt(1));
        assertEquals("智能POS", Ui.text(activity, R.id.tv_machine_exchange_product_name));
        Ui.press(activity.findViewById(R.id.iv_add));
        Ui.press(activity.findViewById(R.id.iv_add));
        Ui.press(activity.findViewById(R.id.iv_minus));
        // The 2 left by two adds and one minus is also the machineNum the backend must store.
        assertEquals("2", Ui.text(activity, R.id.et_quantity));

        // Chooses the partner through the person row; the partner handed back is the one whose id,
        // 2001, is checked on the stored exchange.
        Applications.handBackLisi(activity, activity.findViewById(R.id.tv_machine_exchange_person));

        assertEquals("确认兑换", Ui.text(activity, R.id.tv_machine_exchange_confirm));
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        // The confirm DialogPlus is held in the private field "dialog", read with
        // ReflectionHelpers.
        DialogPlus confirm = ReflectionHelpers.getField(activity, "dialog");
        assertTrue(confirm.isShowing());
        // its 确认兑换 and 取消 are seen; 取消 closes it and takes no points
        assertTrue(Ui.showsSomething(confirm.getHolderView().findViewById(R.id.yes)) && Ui.showsSomething(confirm.getHolderView().findViewById(R.id.no)));
        assertEquals("确认兑换", Ui.text(confirm.getHolderView(), R.id.yes));
        assertEquals("取消", Ui.text(confirm.getHolderView(), R.id.no));
        Ui.press(confirm.getHolderView().findViewById(R.id.no));
        // Cancelling must close the dialog and leave pointExchanges empty.
        assertTrue(!confirm.isShowing() && exchanges().size() == 0);
        // The second press reopens the same dialog object, so its yes is clicked through the
        // holder read before.
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        confirm.getHolderView().findViewById(R.id.yes).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        // The records screen is opened in point mode through the isPoint extra.
        assertTrue(next.getBooleanExtra("isPoint", false));
        JsonObject exchange = exchanges().get(0).getAsJsonObject();
        assertEquals(1, exchanges().size());
        assertEquals(2001, exchange.get("exchangePartnerId").getAsInt());
        assertEquals(2, exchange.get("machineNum").getAsInt());
        // The balance was 1200 when open() returned, so 800 means the exchange of 2 machines took
        // 400 points.
        assertEquals(800, backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE).kept.get("points"));
    }

    /**
     * Switches to the second type tab, leaves the screen for the partner search and comes back,
     * checking that the tab and its single product are still selected and that the order goes
     * through for that product.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void returnFromPartnerSearchKeepsTheOnlineGroup() {
        // 线上's 电签POS is picked; back from the partner search the screen reloads its rules and
        // still marks 线上 with its one product on the left, and the order goes for 电签POS
        ActivityController<MachineExchangeActivity> screen = Robolectric.buildActivity(MachineExchangeActivity.class).setup();
        // Built directly rather than through screens so the test holds the controller that
        // returnWithLisi needs; the test also tears it down itself at the end.
        MachineExchangeActivity activity = screen.get();
        RecyclerView left = activity.findViewById(R.id.rv_exchange_product_tab);
        Ui.waitFor(() -> backend.called("machinePointExchange/newToApply") && left.getChildCount() > 0);
        Ui.press(((RecyclerView) activity.findViewById(R.id.rv_product_first)).getChildAt(1));
        assertTrue(left.getAdapter().getItemCount() == 1 && "电签POS".equals(Ui.text(activity, R.id.tv_machine_exchange_product_name)));
        Applications.returnWithLisi(backend, screen, "machinePointExchange/newToApply");
        // Only tab index 1 may be marked once the rules have been reloaded.
        assertTrue(Applications.onlyMarked(activity.findViewById(R.id.rv_product_first), 1));
        assertEquals(1, left.getAdapter().getItemCount());
        assertEquals("100积分/台", Ui.text(activity, R.id.tv_machine_integral));
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        Ui.press(((DialogPlus) ReflectionHelpers.getField(activity, "dialog")).getHolderView().findViewById(R.id.yes));
        Ui.waitFor(() -> exchanges().size() == 1);
        assertEquals(1, exchanges().get(0).getAsJsonObject().get("machineProductId").getAsInt());
        // The quantity is never changed in this test, so usePoint equals the 100 per machine shown
        // on screen.
        assertEquals(100, exchanges().get(0).getAsJsonObject().get("usePoint").getAsInt());
        // This activity is not tracked by screens, so its lifecycle is ended here.
        screen.pause().stop().destroy();
    }

    @Test
    public void couponAndRecordButtonsOpenTheirScreens() {
        MachineExchangeActivity activity = open();
        // With no partner chosen, confirm only shows a toast and stores no exchange.
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        assertEquals("请选择兑换伙伴", Ui.toastText());
        assertEquals(0, exchanges().size());

        Ui.press(activity.findViewById(R.id.fl_exchange_coupon_deal_btn));
        // Expects MyCouponListActivity to be the next screen and waits for its list request before
        // moving on.
        screens.next(MyCouponListActivity.class);
        Ui.waitFor(() -> backend.called("machine_ticket/listNew"));
        // Lets the tap throttle window pass so the press on the records button is not dropped.
        Ui.waitOutTapGuard();
        Ui.press(activity.findViewById(R.id.fl_exchange_log_btn));
        Intent records = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), records.getComponent().getClassName());
        assertTrue(records.getBooleanExtra("isPoint", false));
    }
}
