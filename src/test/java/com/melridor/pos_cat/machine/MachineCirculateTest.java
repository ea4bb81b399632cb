/*
 * Tests the machine circulation screen on a fresh backend with the seeded user. The screen is
 * opened through Screens or a Robolectric controller, and each test waits for
 * machine_exchange/toApply before touching the lists. The tests choose a type tab, a product, a
 * quantity and a partner, then go through the confirm dialog. They check the order stored in the
 * backend's machine exchanges array, the records screen that is started, and cancelling the order
 * there. Other tests cover the tab marked at first, keeping the gift group after a partner search,
 * and the coupon and records buttons.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineCirculateActivity;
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
 * Circulating machines (home icon 8 "机具划拨" -> MachineCirculateActivity): the screen loads the
 * circulation rules with the agent's coupons; a product, its quantity (plus/minus), a partner and
 * face-to-face handing over, confirmed in the dialog, make the order and open the exchange records;
 * the coupon and records buttons open my coupons and the circulation records.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineCirculateTest {
    /**
     * Each test gets its own backend. The activities opened through screens are closed in tearDown
     * before the backend stops.
     */
    private TestBackend backend;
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
     * Also waits for at least one row in the left list, because the tests press or read those rows
     * right after.
     */
    private MachineCirculateActivity open() {
        MachineCirculateActivity activity = screens.open(MachineCirculateActivity.class, null);
        RecyclerView products = activity.findViewById(R.id.rv_exchange_product_tab);
        Ui.waitFor(() -> backend.called("machine_exchange/toApply") && products.getChildCount() > 0);
        return activity;
    }

    /** The price of the first product that the left list holds (the gift circulation's are 0). */
    private static double firstPrice(RecyclerView left) {
        // Reads the adapter's data rather than the drawn rows, so it reflects whichever type tab
        // last filled the list even before layout. For example, it gives 99 after the first tab
        // and 0 after the gift tab.
        return ((ProductGroupBean.Products) ((BaseQuickAdapter<?, ?>) left.getAdapter()).getData().get(0)).getPrice();
    }

    /** Shows something and is on screen at its whole height (not cut to a 1 px strip). */
    private static boolean whole(android.view.View tab) {
        // getGlobalVisibleRect fills this rectangle with the part of the view that is actually
        // visible on screen.
        android.graphics.Rect seen = new android.graphics.Rect();
        // A tab passes only if its visible height equals its full height. A tab squeezed to a 1 px
        // strip fails even though it is shown.
        return Ui.showsSomething(tab) && tab.getGlobalVisibleRect(seen) && seen.height() == tab.getHeight();
    }

    private JsonArray orders() {
        // The exchanges array can be missing before any order exists. Null is turned into an empty
        // array so that size() reads 0.
        JsonArray a = backend.server.state.partData("machine").getAsJsonArray("exchanges");
        return a == null ? new JsonArray() : a;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void circulateOrderToPartnerOpensTheRecords() {
        MachineCirculateActivity activity = open();
        // the two type tabs (采购流通, 赠送流通) are seen; each puts its own products on the left (the gift's at 0)
        RecyclerView types = activity.findViewById(R.id.rv_product_first);
        Ui.settle(100);
        // Exactly two type tabs, each seen at its whole height on the 360×800 dp screen.
        assertTrue(types.getChildCount() == 2 && whole(types.getChildAt(0)) && whole(types.getChildAt(1)));
        RecyclerView left = activity.findViewById(R.id.rv_exchange_product_tab);
        // Pressing each tab refills the left list: the first tab's first product costs 99, the
        // gift tab's costs 0.
        Ui.press(types.getChildAt(0));
        assertEquals(99.0, firstPrice(left), 0.001);
        Ui.press(types.getChildAt(1));
        assertEquals(0.0, firstPrice(left), 0.001);
        // Both lists are looked up again by id, because the tab presses refilled them. Going back
        // to the first tab and choosing its second product shows a price text starting with 198.
        Ui.press(((RecyclerView) activity.findViewById(R.id.rv_product_first)).getChildAt(0));
        Ui.press(((RecyclerView) activity.findViewById(R.id.rv_exchange_product_tab)).getChildAt(1));
        assertEquals("智能POS", Ui.text(activity, R.id.tv_machine_exchange_product_name));
        assertTrue(Ui.text(activity, R.id.tv_machine_integral).startsWith("198"));
        Ui.press(activity.findViewById(R.id.iv_add));
        Ui.press(activity.findViewById(R.id.iv_add));
        Ui.press(activity.findViewById(R.id.iv_minus));
        // Add, add, minus ending at 2 means the quantity starts at 1: 1 becomes 2, then 3, then 2.
        assertEquals("2", Ui.text(activity, R.id.et_quantity));
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_face));

        // Picks the partner through the person field; the order below must name that partner as
        // 2001.
        Applications.handBackLisi(activity, activity.findViewById(R.id.tv_machine_exchange_person));

        assertEquals("确认流通", Ui.text(activity, R.id.tv_machine_exchange_confirm));
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        DialogPlus confirm = ReflectionHelpers.getField(activity, "confirmDialog");
        assertTrue(confirm.isShowing());
        // its 确认流通 and 取消 are seen; 取消 closes it and orders nothing
        assertTrue(Ui.showsSomething(confirm.getHolderView().findViewById(R.id.yes)) && Ui.showsSomething(confirm.getHolderView().findViewById(R.id.no)));
        assertEquals("确认流通", Ui.text(confirm.getHolderView(), R.id.yes));
        assertEquals("取消", Ui.text(confirm.getHolderView(), R.id.no));
        // 取消 must close the dialog without writing any order, which orders() confirms.
        Ui.press(confirm.getHolderView().findViewById(R.id.no));
        assertTrue(!confirm.isShowing() && orders().size() == 0);
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        // The dialog object read earlier is reused, so its yes button now places the order.
        confirm.getHolderView().findViewById(R.id.yes).performClick();
        // The started intent is checked instead of a live screen. Its pageShowType 2 opens the
        // records on the circulation pages.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pageShowType", 0));
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(1, orders().size());
        // The stored order reflects the choices above: partner 2001, the second product (id 2) and
        // quantity 2.
        assertEquals(2001, order.get("exchangePartnerId").getAsInt());
        assertEquals(2, order.get("machineProductId").getAsInt());
        assertEquals(2, order.get("machineNum").getAsInt());

        // the records open on 我的申请: the waiting circulation's 取消 asks (确定/取消 seen), 确定 cancels it
        ExchangeRecordActivity records = screens.open(ExchangeRecordActivity.class, next);
        Fragment mine = ReflectionHelpers.getField(records, "myFragment");
        RecyclerView list = mine.getView().findViewById(R.id.rv_exchange_record_page);
        // Waits until the single row for the order just made is drawn.
        Ui.waitFor(() -> list.getChildCount() == 1);
        Ui.press(list.getChildAt(0).findViewById(R.id.tv_item_exchange_record_page_wait_mine_cancel));
        DialogPlus cancel = ReflectionHelpers.getField(mine, "cancelDialog");
        assertTrue(cancel.isShowing() && Ui.showsSomething(cancel.getHolderView().findViewById(R.id.yes)) && Ui.showsSomething(cancel.getHolderView().findViewById(R.id.no)));
        assertEquals("确定", Ui.text(cancel.getHolderView(), R.id.yes));
        assertEquals("取消", Ui.text(cancel.getHolderView(), R.id.no));
        Ui.press(cancel.getHolderView().findViewById(R.id.yes));
        Ui.waitFor(() -> backend.called("machine_exchange/cancel") && !cancel.isShowing());
        // order is the object inside the backend state, so it shows the status written by the
        // cancel call, here 3.
        assertEquals(3, order.get("status").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void firstShownTabFillsTheLeftList() {
        // both rules hold 电签POS and 智能POS: as first shown, only 采购流通 is marked and its 智能POS costs 198
        MachineCirculateActivity activity = open();
        RecyclerView types = activity.findViewById(R.id.rv_product_first);
        Ui.settle(100);
        // Only the first type tab, at index 0, is marked when the screen first shows.
        assertTrue(Applications.onlyMarked(types, 0));
        // The left list already holds the first tab's products without any tab press, so its
        // second row is 智能POS at 198.
        Ui.press(((RecyclerView) activity.findViewById(R.id.rv_exchange_product_tab)).getChildAt(1));
        assertEquals("智能POS", Ui.text(activity, R.id.tv_machine_exchange_product_name));
        assertTrue(Ui.text(activity, R.id.tv_machine_integral).startsWith("198"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void returnFromPartnerSearchKeepsTheGiftGroup() {
        // 赠送流通's 智能POS (0元/台) is picked; back from the partner search the screen reloads its
        // rules and still shows the gift group and 0元/台, and the order goes at 0
        ActivityController<MachineCirculateActivity> screen = Robolectric.buildActivity(MachineCirculateActivity.class).setup();
        // Built with a controller instead of Screens, so the test can drive the return from the
        // partner search and destroy the screen itself at the end.
        MachineCirculateActivity activity = screen.get();
        RecyclerView types = activity.findViewById(R.id.rv_product_first);
        // Waits for both type tabs, because the gift tab at index 1 is pressed next.
        Ui.waitFor(() -> backend.called("machine_exchange/toApply") && types.getChildCount() == 2);
        Ui.press(types.getChildAt(1));
        Ui.press(((RecyclerView) activity.findViewById(R.id.rv_exchange_product_tab)).getChildAt(1));
        assertEquals("0元/台", Ui.text(activity, R.id.tv_machine_integral));
        // Returns from the partner search with a partner and waits for toApply again, since the
        // screen reloads its rules on return.
        Applications.returnWithLisi(backend, screen, "machine_exchange/toApply");
        // After the reload the gift tab stays the only one marked, and its list keeps the price of
        // 0.
        assertTrue(Applications.onlyMarked(activity.findViewById(R.id.rv_product_first), 1));
        assertEquals(0.0, firstPrice(activity.findViewById(R.id.rv_exchange_product_tab)), 0.001);
        assertEquals("智能POS", Ui.text(activity, R.id.tv_machine_exchange_product_name));
        assertEquals("0元/台", Ui.text(activity, R.id.tv_machine_integral));
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_face));
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        DialogPlus confirm = ReflectionHelpers.getField(activity, "confirmDialog");
        Ui.press(confirm.getHolderView().findViewById(R.id.yes));
        Ui.waitFor(() -> orders().size() == 1);
        assertEquals(2, orders().get(0).getAsJsonObject().get("machineProductId").getAsInt());
        // The stored order carries the gift price of 0, not the purchase price of 198 for the same
        // product.
        assertEquals(0.0, orders().get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
        // Closed by hand, since screens never saw this activity and tearDown would not close it.
        screen.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void couponAndRecordButtonsOpenTheirScreens() {
        MachineCirculateActivity activity = open();
        // a circulation waits: the 流通记录 entry shows the records picture beside its count
        android.view.ViewGroup waiting = activity.findViewById(R.id.ll_message_tip);
        // Waits for the tip that counts waiting circulations; it reads 1, matching the one
        // circulation waiting in the backend.
        Ui.waitFor(() -> Ui.onScreen(waiting));
        assertEquals("1", Ui.text(activity, R.id.tv_coupon_message_tip_num));
        assertTrue(waiting.getChildAt(0) instanceof android.widget.ImageView && Ui.showsSomething(waiting.getChildAt(0))
                && Ui.onScreen(activity.findViewById(R.id.tv_coupon_message_tip_num)));
        // Confirming with no partner chosen only shows a toast and stores no order.
        Ui.press(activity.findViewById(R.id.tv_machine_exchange_confirm));
        assertEquals("请选择流通伙伴", Ui.toastText());
        assertEquals(0, orders().size());

        Ui.press(activity.findViewById(R.id.fl_exchange_coupon_deal_btn));
        // Takes the coupon screen just started, and its load is then seen as the
        // machine_ticket/listNew call.
        screens.next(MyCouponListActivity.class);
        Ui.waitFor(() -> backend.called("machine_ticket/listNew"));
        // Waits out the tap guard so that the records button press right after the coupon one is
        // not ignored.
        Ui.waitOutTapGuard();
        Ui.press(activity.findViewById(R.id.fl_exchange_log_btn));
        Intent records = Ui.waitForStartedActivity();
        assertEquals(ExchangeRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(2, records.getIntExtra("pageShowType", 0));
    }
}
