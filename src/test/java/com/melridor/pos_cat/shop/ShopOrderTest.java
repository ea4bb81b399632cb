/*
 * Drives the purchase-shop order screens under Robolectric against an in-process backend that
 * setUp starts fresh and logs the seeded partner into for each test. Most tests build an order
 * through commitCartOrder, which seeds an address and a cart by direct API calls, walks the commit
 * screen and returns the order id taken from the intent that opens the cashier. The tests then
 * open PayActivity, pick a payment row, and check both the screen's reaction and the order's
 * status read back through the backend. Screens opened with the screens helper are closed before
 * the backend stops.
 */
package com.melridor.pos_cat.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderActivity;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmRemitMoneyActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrderListActivity;
import com.melridor.pos_cat.mvp.ui.activity.PayActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaySplitInfoListActivity;
import com.melridor.pos_cat.mvp.ui.activity.SetPwdActivity;
import com.melridor.pos_cat.mvp.ui.fragment.OrderListPageFragment;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import app.util.MiniAppManager;
import app.util.SignUtils;
import io.dcloud.feature.sdk.Interface.IUniMP;
import java.util.ArrayList;
import java.util.List;
import server.ShopHandler;

/** Orders of the purchase shop: commit one with an address, pay it, list and open orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ShopOrderTest {
    /**
     * Replaced in every setUp, so each test sees a fresh server and its own call log;
     * server.calls() is what the waits below filter.
     */
    private TestBackend backend;
    /**
     * Opens screens and catches the next one a screen starts; tests that need that hand-off use it
     * instead of Robolectric.buildActivity.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Screens are closed first, while the server they load from is still up.
        screens.closeAll();
        backend.stop();
    }

    /** What an earlier screen would have sent (setting up the cart and the address). */
    private int commitCartOrder() {
        // isDefault 1 makes this the default address, which the commit screen is expected to show,
        // as the address assertion below checks.
        backend.call("address/save_address", "name", "李四", "mobile", "13900000001", "area", "广东省 深圳市 南山区", "address", "科技园2号", "isDefault", "1");
        backend.call("shopCart/add", "goodsId", "101", "quantity", "5");
        // requestType 2 opens the commit screen on the cart's contents, unlike requestType 1 in
        // the quantity test, which passes one goodId.
        CommitOrderActivity commit = Robolectric.buildActivity(CommitOrderActivity.class,
                new Intent().putExtra("requestType", 2)).setup().get();
        TextView amount = commit.findViewById(R.id.tv_amount);
        // The label is waited on rather than read at once because it only fills in once the
        // calculation answers.
        Ui.waitFor(() -> amount.getText().toString().contains("实付款"));
        // no subsidy to use: the screen unchecks that box itself and calculates again; let that answer land first
        Ui.waitFor(() -> backend.server.calls().stream().filter(c -> c.startsWith("shopOrder/calculate")).count() >= 2);
        // A further second lets the second calculation's answer reach the screen before the box is
        // touched.
        Ui.settle(1000);
        ((CheckBox) commit.findViewById(R.id.cb_use_wallet_money)).setChecked(false);
        // Up to 20 seconds, since the final amount may need one more calculation round trip;
        // 475.00 is the total expected for five of goods 101 with no wallet deduction.
        Ui.waitFor(() -> amount.getText().toString().contains("475.00"), 20_000);
        assertTrue(Ui.screenText(commit), Ui.screenText(commit).contains("科技园2号"));
        commit.findViewById(R.id.btn_commit).performClick();
        // Committing must start the cashier, and that intent carries the new order's id.
        Intent pay = Ui.waitForStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Yields 0 when the extra is absent, which the orderId > 0 check in the first test would
        // catch.
        return pay.getIntExtra("orderId", 0);
    }

    @Test
    public void commitAnOrderFromTheCartWithTheDefaultAddress() {
        int orderId = commitCartOrder();
        assertTrue(orderId > 0);
        JsonObject detail = backend.call("shopOrder/get_detail", "id", String.valueOf(orderId));
        // Status 0 is what a freshly committed, unpaid order reads; the WeChat tests expect the
        // same value after a pay attempt that did not finish.
        assertEquals(0, detail.getAsJsonObject("data").get("status").getAsInt());
        assertEquals("李四", detail.getAsJsonObject("data").get("receiver").getAsString());
        // A cart count of 0 shows the commit used up the cart it was built from.
        assertEquals(0, backend.call("shopCart/count").get("data").getAsInt());
    }

    @Test
    public void aQuantityTooLongToCountIsTakenAsNone() {
        // requestType 1 with goodId and againGoodsNum opens the screen on a single goods item with
        // a starting quantity of 5 instead of the cart.
        CommitOrderActivity commit = Robolectric.buildActivity(CommitOrderActivity.class,
                new Intent().putExtra("goodId", 101).putExtra("againGoodsNum", 5).putExtra("requestType", 1)).setup().get();
        Ui.waitFor(() -> Ui.text(commit, R.id.tv_amount).contains("实付款"));
        // 99999999999 is above Integer.MAX_VALUE (2147483647), so it cannot be held as an int, and
        // the field is expected to fall back to 0.
        Ui.type(commit, R.id.et_quantity, "99999999999");
        assertEquals("0", Ui.text(commit, R.id.et_quantity));
    }

    @Test
    public void wechatPayLeavesTheOrderUnpaidUntilThePlatformSaysPaid() {
        int orderId = commitCartOrder();
        // Built directly rather than through screens; orderId and goodName are the extras the
        // commit screen's intent carried.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("orderId", orderId).putExtra("goodName", "电签POS 5台装")).setup().get();
        RecyclerView models = pay.findViewById(R.id.rv_pay_list);
        // All four payment rows must be bound before one is clicked; the short settle lets their
        // view holders lay out.
        Ui.waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == 4);
        Ui.settle(100);
        // Row 1 is chosen through the adapter's listener (see clickItem), and the pay request that
        // follows must carry payType=2.
        clickItem(models, 1);
        pay.findViewById(R.id.btn_pay).performClick();
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("shopOrder/pay?") && c.contains("payType=2")));
        Ui.settle(200);
        // Requesting the WeChat payment alone leaves the order at status 0.
        assertEquals(0, backend.call("shopOrder/get_detail", "id", String.valueOf(orderId)).getAsJsonObject("data").get("status").getAsInt());

        // billingPaid must return true for the seeded partner's order; only after that is the
        // detail screen expected to show the paid-order status.
        assertTrue(ShopHandler.billingPaid(backend.server, TestBackend.SEEDED_MOBILE, orderId));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        Ui.waitFor(() -> "待发货".equals(status.getText().toString()));
    }

    @Test
    public void anOfflineRemittanceShowsTheReceiptSlotThatOpensThePictureChoice() {
        int orderId = commitCartOrder();
        // Opened through screens so that screens.next below can pick up the remittance screen this
        // one starts.
        PayActivity pay = screens.open(PayActivity.class,
                new Intent().putExtra("orderId", orderId).putExtra("goodName", "电签POS 5台装"));
        RecyclerView models = pay.findViewById(R.id.rv_pay_list);
        Ui.waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == 4);
        Ui.settle(100);
        // The row is found by adapter position, so its view holder must already be laid out, which
        // the settle above allows for.
        Ui.press(models.findViewHolderForAdapterPosition(2).itemView); // 线下汇款
        Ui.press(pay.findViewById(R.id.btn_pay));
        ConfirmRemitMoneyActivity remit = screens.next(ConfirmRemitMoneyActivity.class);
        View receipt = remit.findViewById(R.id.iv_remit_receipt);
        // The receipt slot has to draw something before it is tapped.
        assertTrue(Ui.showsSomething(receipt));
        Ui.press(receipt);
        // Tapping it starts a GET_CONTENT intent, the system's content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, Ui.waitForStartedActivity().getAction());
    }

    @Test
    public void balancePayWithoutAPayPasswordAsksToSetOne() {
        int orderId = commitCartOrder();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("orderId", orderId).putExtra("goodName", "电签POS 5台装")).setup().get();
        RecyclerView models = pay.findViewById(R.id.rv_pay_list);
        Ui.waitFor(() -> models.getAdapter() != null && models.getAdapter().getItemCount() == 4);
        Ui.settle(100);
        // Counted after the cashier's own loading calls, so the comparison below sees only
        // requests caused by the pay click.
        int before = backend.server.calls().size();
        // No row is clicked, so the cashier pays with the model it selects by default, which this
        // test takes to be the balance.
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(SetPwdActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        // The refusal happens on the device alone: a toast, the password screen, and not one new
        // server request.
        assertEquals(before, backend.server.calls().size());
    }

    /** The mini app opened the cashier (orderFrom 3): a paid order is told on the same event as an unpaid one. */
    @Test
    public void aBalancePayOpenedByTheMiniAppTellsItOnItsCallbackEvent() {
        // The captcha comes back in the send_captcha answer, which lets the test set a pay
        // password of 123456, sent MD5-hashed.
        String code = backend.call("common/send_captcha", "mobile", TestBackend.SEEDED_MOBILE, "messageType", "payword").get("data").getAsString();
        backend.call("partner/set_payword", "payPassword", SignUtils.md5("123456"), "captcha", code);
        int orderId = commitCartOrder();
        List<String> events = new ArrayList<>();
        // The static mini-app instance is swapped for one that records each event as "name data"
        // and reports success.
        MiniAppManager.miniAppInstance = new IUniMP() {
            public boolean closeUniMP() { return true; }
            public boolean sendUniMPEvent(String event, Object data) { return events.add(event + " " + data); }
        };
        try {
            // orderFrom 3 marks the cashier as opened from the mini app.
            PayActivity pay = screens.open(PayActivity.class, new Intent().putExtra("orderId", orderId).putExtra("goodName", "电签POS 5台装").putExtra("orderFrom", 3));
            Ui.waitFor(() -> Ui.text(pay, R.id.tv_amount).contains("元"));
            Ui.settle(100);
            Ui.press(pay.findViewById(R.id.btn_pay));
            ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
            Ui.waitFor(() -> !events.isEmpty());
            // A successful payment must send the callback event with status "true" as the very
            // first event.
            assertEquals("paymentCallbackEvent {\"status\":\"true\"}", events.get(0));
        } finally {
            // Reset even when an assertion fails, because the field is static and would otherwise
            // carry over into later tests.
            MiniAppManager.miniAppInstance = null;
        }
    }

    @Test
    public void listOrdersAndConfirmTheShippedOneReceived() {
        // ten orders newer than the two seeded ones: the shipped seeded order comes with page 2
        String address = backend.call("address/save_address", "name", "李四", "mobile", "13900000001", "area", "广东省 深圳市 南山区", "address", "科技园2号", "isDefault", "1").get("data").getAsString();
        for (int i = 0; i < 10; i++) {
            // Committed through the API rather than the screens, so the cart stays untouched and
            // each order is newer than the seeded ones.
            backend.call("shopOrder/commit", "goodsId", "101", "quantity", "5", "addressId", address);
        }
        OrderListActivity list = screens.open(OrderListActivity.class, new Intent());
        // Picks the page fragment whose status argument is -1, the list of all orders.
        OrderListPageFragment all = (OrderListPageFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListPageFragment && f.getArguments().getInt("status") == -1).findFirst().get();
        RecyclerView rows = all.getView().findViewById(R.id.rv_order_list);
        // Twelve orders exist: the ten new ones fill page 1, so the shipped seeded order's
        // tracking number must not show yet.
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 10 && Ui.screenText(rows).contains("电签POS 5台装"));
        assertTrue(!Ui.screenText(rows).contains("SF1234567890"));
        rows.scrollToPosition(9); // to the end of page 1, as a person's swipe would
        // Reaching the end must request pageNum=2, which adds the two seeded orders: 10 + 2 = 12
        // rows.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("shopOrder/get_list") && c.contains("pageNum=2")));
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(11);
        Ui.waitFor(() -> Ui.screenText(rows).contains("SF1234567890") && Ui.screenText(rows).contains("待收货"));

        // Status 2 lists the shipped orders, and the first one's id is opened directly.
        int shipped = backend.call("shopOrder/get_list", "status", "2").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderId", shipped)).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        Ui.waitFor(() -> "待收货".equals(status.getText().toString()));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("SF1234567890"));
        // the goods' picture, once loaded, shows at its row's size (not a line thinner than its name): the order's total stays on screen
        RecyclerView goods = detail.findViewById(R.id.rv_multi_good_info);
        // Waits for the picture's drawable and a finished layout so that the heights compared
        // below are final.
        Ui.waitFor(() -> goods.getChildCount() > 0 && ((ImageView) goods.getChildAt(0).findViewById(R.id.iv_good_image)).getDrawable() != null && !goods.isLayoutRequested());
        View picture = goods.getChildAt(0).findViewById(R.id.iv_good_image);
        assertTrue(Ui.showsSomething(picture) && picture.getHeight() >= goods.getChildAt(0).findViewById(R.id.tv_good_name).getHeight());
        assertTrue(Ui.onScreen(detail.findViewById(R.id.tv_order_all_money)));
        detail.findViewById(R.id.btn_confirm_receive).performClick();
        // The yes button of the confirmation is found in the activity window's view tree.
        View yes = detail.getWindow().getDecorView().findViewById(R.id.yes);
        yes.performClick();
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("shopOrder/confirm_receive")));
        Ui.settle(200);
        // Confirming receipt moves the order to status 3.
        assertEquals(3, backend.call("shopOrder/get_detail", "id", String.valueOf(shipped)).getAsJsonObject("data").get("status").getAsInt());
    }

    /** What a tap on a row does: the adapter's item click listener with the row's data position. */
    private static void clickItem(RecyclerView list, int position) {
        // The data position is offset by the header count to find the view holder: with one
        // header, data position 1 is adapter position 2. If that row is not laid out, the list
        // itself is passed as the clicked view.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        adapter.getOnItemClickListener().onItemClick(adapter, holder == null ? list : holder.itemView, position);
    }

    /** An order above 50000 paid in two parts by WeChat: the first part goes to the billing stand-in. */
    @Test
    public void theFirstPartOfATwoPartWechatPayReachesTheBillingStandIn() {
        // what earlier screens would have sent: an address and a cart of 53250.00
        backend.call("address/save_address", "name", "李四", "mobile", "13900000001", "area", "广东省 深圳市 南山区", "address", "科技园2号", "isDefault", "1");
        // 300 of goods 102 plus 250 of goods 101 make up that cart.
        backend.call("shopCart/add", "goodsId", "102", "quantity", "300");
        backend.call("shopCart/add", "goodsId", "101", "quantity", "250");
        CommitOrderActivity commit = screens.open(CommitOrderActivity.class, new Intent().putExtra("requestType", 2));
        Ui.waitFor(() -> Ui.text(commit, R.id.tv_amount).contains("实付款"));
        Ui.settle(1000);
        // Ui.press toggles the box, unlike setChecked(false) in commitCartOrder, so this relies on
        // the box starting checked.
        Ui.press(commit.findViewById(R.id.cb_use_wallet_money)); // no wallet deduction
        // 53250.00 minus the 50.00 coupon leaves 53200.00, above 50000, so the cashier is expected
        // to offer split payment.
        Ui.waitFor(() -> Ui.text(commit, R.id.tv_amount).contains("53200.00"), 20_000); // a 50.00 coupon is taken
        Ui.press(commit.findViewById(R.id.btn_commit));

        PayActivity pay = screens.next(PayActivity.class);
        RecyclerView models = pay.findViewById(R.id.rv_pay_list);
        Ui.waitFor(() -> Ui.screenText(models).contains("分2笔支付"));
        // Payment row 1 holds its own list of split choices, and child 1 of that list is the
        // two-part one.
        RecyclerView parts = models.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_pay_split_list);
        View twoParts = parts.getChildAt(1);
        assertTrue(Ui.screenText(twoParts), Ui.screenText(twoParts).contains("分2笔支付"));
        // getGlobalVisibleRect returns false when the view is fully clipped or has no size, and
        // then it could not be tapped.
        assertTrue("the 2-part choice takes no room on screen", twoParts.getGlobalVisibleRect(new Rect()));
        Ui.press(twoParts);
        Ui.press(pay.findViewById(R.id.btn_pay));

        // Paying with the two-part choice opens the list of parts instead of a payment app.
        PaySplitInfoListActivity splits = screens.next(PaySplitInfoListActivity.class);
        Ui.waitFor(() -> Ui.screenText(splits).contains("支付第1笔"));
        Ui.press(splits.findViewById(R.id.tv_split_pay));
        // Paying part 1 first fetches that part's info from the server.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("paySplit/get_info")));
        Ui.settle(300);
        // the prepay data came back, so the screen went on to WeChat (not installed here)
        assertEquals("您还没有安装微信", Ui.toastText());
        // The order id is read back from the cashier's own intent because this test commits
        // through the screens.
        int orderId = pay.getIntent().getIntExtra("orderId", 0);
        // With the WeChat step never run, the order stays at status 0.
        assertEquals(0, backend.call("shopOrder/get_detail", "id", String.valueOf(orderId)).getAsJsonObject("data").get("status").getAsInt());
    }
}
