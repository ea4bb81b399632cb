/*
 * Exercises the purchase shop screens (shop list, goods detail, cart, order confirmation and
 * payment) under Robolectric, against a TestBackend started and logged in before each test. Some
 * tests reach screens by taps and the intents those taps start. Others seed state with
 * backend.call (cart goods, an address, a pay password) and open the cart through Screens, whose
 * next builds the screen that a tap started. tearDown closes every screen Screens opened before it
 * stops the backend. Assertions compare toasts, shown amounts, view visibility and counts of
 * backend calls.
 */
package com.melridor.pos_cat.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderActivity;
import com.melridor.pos_cat.mvp.ui.activity.GoodDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.PayActivity;
import com.melridor.pos_cat.mvp.ui.activity.ShopActivity;
import com.melridor.pos_cat.mvp.ui.activity.ShopCartActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import app.util.SignUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Purchase shop: browse the goods of a product, put goods in the cart, see the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ShopCartTest {
    private TestBackend backend;
    /**
     * Keeps the screens that open and next build, so that tearDown can close them all.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Screens are closed before the backend is stopped.
        screens.closeAll();
        backend.stop();
    }

    /**
     * Opens a goods detail with only the id extra and waits for at least one row, because the
     * tests tap its buttons right after.
     */
    private GoodDetailActivity openGoods(int goodsTypeId) {
        Intent intent = new Intent().putExtra("id", goodsTypeId);
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, intent).setup().get();
        RecyclerView goods = detail.findViewById(R.id.rv_good_list);
        Ui.waitFor(() -> goods.getAdapter().getItemCount() > 0);
        return detail;
    }

    @Test
    public void browseGoodsAndPutThemInTheCart() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView list = shop.findViewById(R.id.rv_shop);
        // The shop lists exactly two products once its load answers.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Ui.settle(100);
        assertTrue(Ui.screenText(shop), Ui.screenText(shop).contains("电签POS机"));

        // Calls the adapter's item click listener the way a tap would, and then reads the intent
        // it started.
        clickItem(list, 0);
        Intent started = Ui.waitForStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), started.getComponent().getClassName());

        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class, started).setup().get();
        RecyclerView goods = detail.findViewById(R.id.rv_good_list);
        Ui.waitFor(() -> goods.getAdapter().getItemCount() == 2);
        Ui.settle(100);
        // The quantity field starts at 5 before the add button is pressed.
        assertEquals("5", ((EditText) detail.findViewById(R.id.et_quantity)).getText().toString());
        detail.findViewById(R.id.iv_add).performClick();
        detail.findViewById(R.id.btn_add_cart).performClick();
        Ui.waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));

        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        TextView amount = cart.findViewById(R.id.tv_amount);
        // The cart is a new screen that loads its contents from the backend; its total must
        // include 990.00.
        Ui.waitFor(() -> amount.getText().toString().contains("990.00"));
        assertTrue(Ui.screenText(cart), Ui.screenText(cart).contains("电签POS 5台装"));
    }

    @Test
    public void aShopThatCannotBeLoadedSaysTheNetworkIsBusy() {
        // With the backend stopped, the shop's load fails and the screen shows the network-busy
        // toast.
        backend.stop();
        Robolectric.buildActivity(ShopActivity.class).setup();
        Ui.waitFor(() -> "网络繁忙，请稍后重试".equals(Ui.toastText()));
    }

    @Test
    public void goodsPutInAnEmptyCartShowWhenTheCartIsBackInView() {
        // Keeps the controller so the same cart can be paused, stopped and brought back without
        // being rebuilt.
        org.robolectric.android.controller.ActivityController<ShopCartActivity> shown = Robolectric.buildActivity(ShopCartActivity.class).setup();
        ShopCartActivity cart = shown.get();
        // The empty-cart view shows first, because the backend's cart starts out empty.
        Ui.waitFor(() -> cart.findViewById(R.id.ll_no_good).getVisibility() == View.VISIBLE);
        // meanwhile the shop puts goods in the cart; then the cart is seen again
        shown.pause().stop();
        // Adds goods straight through the backend while the cart is stopped, as the shop would.
        backend.call("shopCart/add", "goodsId", "101", "quantity", "5");
        // The cart must reload on its way back into view: the goods show, the list is on screen
        // and the empty view is gone.
        shown.restart().start().resume();
        Ui.waitFor(() -> Ui.screenText(cart).contains("电签POS 5台装"));
        assertTrue(Ui.onScreen(cart.findViewById(R.id.rv_cart_list)));
        assertEquals(View.GONE, cart.findViewById(R.id.ll_no_good).getVisibility());
    }

    @Test
    public void goodsOutOfStockAreNotPutInTheCart() {
        // Goods type 12 has no stock on the backend.
        GoodDetailActivity detail = openGoods(12);
        // The number of calls is counted before the tap; an equal count after the tap shows no
        // request was sent.
        int before = backend.server.calls().size();
        detail.findViewById(R.id.btn_add_cart).performClick();
        Ui.settle(200);
        assertEquals("库存不足，请联系市场工作人员", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.server.calls().size());
    }

    @Test
    public void aCartOrderIsChargedTheAmountItShows() {
        // what earlier screens would have sent: an address and two goods in the cart
        backend.call("address/save_address", "name", "李四", "mobile", "13900000001", "area", "广东省 深圳市 南山区", "address", "科技园2号", "isDefault", "1");
        // Five of goods 101 and ten of goods 102 go into the cart, for the total of 1445.00
        // asserted below.
        backend.call("shopCart/add", "goodsId", "101", "quantity", "5");
        backend.call("shopCart/add", "goodsId", "102", "quantity", "10");
        ShopCartActivity cart = screens.open(ShopCartActivity.class, new Intent());
        Ui.waitFor(() -> Ui.text(cart, R.id.tv_amount).contains("1445.00"));
        RecyclerView rows = cart.findViewById(R.id.rv_cart_list);
        // Waits until both rows are attached before it reads their children by index.
        Ui.waitFor(() -> rows.getChildCount() == 2);
        // the goods' pictures, once loaded, keep their rows' sizes: both goods' names stay on screen
        Ui.waitFor(() -> rows.getChildCount() == 2 && pictureShown(rows.getChildAt(0).findViewById(R.id.iv_good_image)) && pictureShown(rows.getChildAt(1).findViewById(R.id.iv_good_image)));
        assertTrue(Ui.showsSomething(rows.getChildAt(0).findViewById(R.id.iv_good_image)));
        assertTrue(Ui.onScreen(rows.getChildAt(0).findViewById(R.id.tv_good_name)) && Ui.onScreen(rows.getChildAt(1).findViewById(R.id.tv_good_name)));
        // The message names the button that must remain reachable after the pictures have loaded.
        assertTrue("结算 lies out of sight", Ui.onScreen(cart.findViewById(R.id.btn_commit)));
        cart.findViewById(R.id.btn_commit).performClick();
        // screens.next builds the confirmation screen from the intent the commit tap started.
        CommitOrderActivity commit = screens.next(CommitOrderActivity.class);
        RecyclerView goods = commit.findViewById(R.id.rv_cart_list);
        Ui.waitFor(() -> goods.getChildCount() == 2 && pictureShown(goods.getChildAt(0).findViewById(R.id.iv_good_image)) && pictureShown(goods.getChildAt(1).findViewById(R.id.iv_good_image)));
        assertTrue(Ui.showsSomething(goods.getChildAt(0).findViewById(R.id.iv_good_image)));
        assertTrue(Ui.onScreen(goods.getChildAt(0).findViewById(R.id.tv_good_name)) && Ui.onScreen(goods.getChildAt(1).findViewById(R.id.tv_good_name)));
        // no subsidy to use: the screen unchecks that box itself and calculates again; let that answer land first
        Ui.waitFor(() -> backend.count("shopOrder/calculate") >= 2);
        Ui.settle(1000);
        // Counts calculate calls so the next wait can tell the tap's own recalculation from
        // earlier ones.
        long before = backend.count("shopOrder/calculate");
        commit.findViewById(R.id.cb_use_wallet_money).performClick();
        assertTrue(!((CheckBox) commit.findViewById(R.id.cb_use_wallet_money)).isChecked());
        // The tap must cause a new calculation whose wallet line shows a deduction of 0.00.
        Ui.waitFor(() -> backend.count("shopOrder/calculate") > before && Ui.text(commit, R.id.tv_user_wallet_info).startsWith("抵扣0.00元"));
        Ui.settle(500);
        String shown = Ui.text(commit, R.id.tv_amount);
        commit.findViewById(R.id.btn_commit).performClick();

        PayActivity pay = screens.next(PayActivity.class);
        Ui.waitFor(() -> Ui.text(pay, R.id.tv_amount).contains("元"));
        // The pay screen must charge what confirmation showed: if that ends in ¥X, pay shows
        // 支付金额：¥X元.
        assertEquals("支付金额：¥" + shown.substring(shown.indexOf('¥') + 1) + "元", Ui.text(pay, R.id.tv_amount));
    }

    @Test
    public void aCartOrderWithTheWalletIsChargedWhatItShows() {
        // Asks for a captcha for the payword message type and reads the code from the answer's
        // data field.
        String code = backend.call("common/send_captcha", "mobile", TestBackend.SEEDED_MOBILE, "messageType", "payword").get("data").getAsString();
        // The pay password is stored as the MD5 of 123456, which is the password typed at the end.
        backend.call("partner/set_payword", "payPassword", SignUtils.md5("123456"), "captcha", code);
        backend.call("address/save_address", "name", "李四", "mobile", "13900000001", "area", "广东省 深圳市 南山区", "address", "科技园2号", "isDefault", "1");
        backend.call("shopCart/add", "goodsId", "101", "quantity", "5");
        backend.call("shopCart/add", "goodsId", "102", "quantity", "10");
        ShopCartActivity cart = screens.open(ShopCartActivity.class, new Intent());
        Ui.waitFor(() -> Ui.text(cart, R.id.tv_amount).contains("1445.00"));
        Ui.press(cart.findViewById(R.id.btn_commit));
        CommitOrderActivity commit = screens.next(CommitOrderActivity.class);
        Ui.waitFor(() -> backend.count("shopOrder/calculate") >= 2);
        Ui.settle(1000);
        // With the wallet in use, the deduction shown is the wallet's full 1234.56, and the amount
        // after ¥ is kept for the pay screen.
        assertTrue(Ui.text(commit, R.id.tv_user_wallet_info).startsWith("抵扣1234.56元"));
        String shown = Ui.text(commit, R.id.tv_amount);
        shown = shown.substring(shown.indexOf('¥') + 1);
        Ui.press(commit.findViewById(R.id.btn_commit));
        // the pay-password pop's close shows its picture and closes the pop without ordering
        PopupWindow payPop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View close = payPop.getContentView().findViewById(R.id.iv_pop_close);
        assertTrue(Ui.showsSomething(close));
        Ui.press(close);
        assertFalse(payPop.isShowing());
        // Closing the popup must not commit an order.
        assertEquals(0, backend.count("shopOrder/commit"));
        // Waits out the screen's repeat-tap guard so the second commit tap is not dropped.
        Ui.waitOutTapGuard();
        Ui.press(commit.findViewById(R.id.btn_commit));
        assertTrue(payPop.isShowing());
        EditText pwd = payPop.getContentView().findViewById(R.id.commit_order_pay_pwd_edit);
        // A wrong password still reaches shopOrder/commit once, but the wallet keeps 1234.56 and
        // no screen is started.
        pwd.setText("654321");
        Ui.waitFor(() -> backend.count("shopOrder/commit") == 1);
        Ui.settle(300);
        assertEquals(1234.56, backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE).wallet(), 0.001);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Dismisses the refusal through its no button before the correct password is typed into
        // the same popup.
        Ui.press(commit.getWindow().getDecorView().findViewById(R.id.no));
        pwd.setText("123456");
        PayActivity pay = screens.next(PayActivity.class);
        Ui.waitFor(() -> Ui.text(pay, R.id.tv_amount).contains("元"));
        // The successful commit starts the pay screen with the amount confirmation showed, and the
        // wallet is now at 0.
        assertEquals("支付金额：¥" + shown + "元", Ui.text(pay, R.id.tv_amount));
        assertEquals(0, backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE).wallet(), 0.001);
    }

    /** Whether the picture has loaded and been laid out with it. */
    private static boolean pictureShown(View picture) {
        // True only once a drawable is set and no layout is pending, so the row's final size is
        // known.
        return ((ImageView) picture).getDrawable() != null && !picture.isLayoutRequested();
    }

    /** What a tap on a row does: the adapter's item click listener with the row's data position. */
    private static void clickItem(RecyclerView list, int position) {
        // The data position is shifted by the header count to find the holder; with one header,
        // position 0 is at adapter position 1. If no holder is bound, the list itself is passed as
        // the view, and the listener always gets the data position.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        adapter.getOnItemClickListener().onItemClick(adapter, holder == null ? list : holder.itemView, position);
    }
}
