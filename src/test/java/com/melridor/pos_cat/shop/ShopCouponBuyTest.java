/*
 * Runs the coupon purchase and coupon exchange screens against TestBackend with the seeded user
 * logged in. The buy test first sets a pay password through the backend's captcha and payword
 * calls and counts the user's tickets. It then buys on the screen and checks that the count rose
 * by the quantity the screen proposed. The exchange test opens the coupon list, taps the first
 * ticket, chooses money in the choice dialog and confirms. It then reads the ticket's status and
 * the wallet straight from the backend rather than from any screen.
 */
package com.melridor.pos_cat.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.BuyCouponActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyCouponListActivity;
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
import org.robolectric.util.ReflectionHelpers;


import app.util.SignUtils;

/** Circulation coupons: buy them from the wallet, exchange one for money. */
@RunWith(RobolectricTestRunner.class)
public class ShopCouponBuyTest {
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** What an earlier screen would have sent. */
    private int tickets() {
        // Reads the first page of up to 100 tickets straight from the backend, so the count does
        // not depend on any screen. The buy test compares the count before and after.
        return backend.call("machine_ticket/listNew", "pageNum", "1", "pageSize", "100", "sourceType", "0").getAsJsonArray("data").size();
    }

    @Test
    public void buyCouponsFromTheWalletWithThePayPassword() {
        // The captcha comes back in the reply's data field and is sent on with the password hashed
        // through SignUtils.md5. The popup below is given the plain digits instead.
        String code = backend.call("common/send_captcha", "mobile", TestBackend.SEEDED_MOBILE, "messageType", "payword").get("data").getAsString();
        backend.call("partner/set_payword", "payPassword", SignUtils.md5("123456"), "captcha", code);
        int before = tickets();

        BuyCouponActivity buy = Robolectric.buildActivity(BuyCouponActivity.class).setup().get();
        RecyclerView products = buy.findViewById(R.id.rv_buy_coupon);
        // Waits for both products to load before reading the quantity, which the screen fills in
        // from the wallet and the price.
        Ui.waitFor(() -> products.getAdapter().getItemCount() == 2);
        Ui.settle(100);
        // 1234.56 in the wallet buys 41 coupons of 30.00
        assertEquals("41", ((EditText) buy.findViewById(R.id.et_quantity)).getText().toString());
        buy.findViewById(R.id.btn_buy_coupon_buy).performClick();
        // The pay password field sits in the application's newest PopupWindow. Nothing is pressed
        // after the text is typed, so entering the password alone must lead the screen to buy and
        // finish.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
        Ui.waitFor(buy::isFinishing);
        // The result code the buy screen sets when it finishes after a purchase.
        assertEquals(9528, shadowOf(buy).getResultCode());
        // 41 more tickets than before, matching the quantity the screen proposed.
        assertEquals(before + 41, tickets());
    }

    @Test
    public void exchangeATicketForMoney() {
        MyCouponListActivity list = Robolectric.buildActivity(MyCouponListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_my_coupon_list);
        Ui.waitFor(() -> rv.getAdapter() != null && Ui.screenText(list).contains("MT0001"));
        Ui.settle(100);
        clickItem(rv, 0);
        // The dialogs are private fields of the activity, read by reflection. The tap on the first
        // row must already have shown the choice dialog.
        DialogPlus choice = ReflectionHelpers.getField(list, "choiceDialog");
        assertTrue(choice.isShowing());
        choice.findViewById(R.id.tv_dialog_my_coupon_list_money).performClick();
        DialogPlus confirm = ReflectionHelpers.getField(list, "confirmDialog");
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.yes).performClick();
        // Waits until the exchange request reaches the server, then settles so the reply is
        // handled before the backend is queried again.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine_ticket/exchange_money")));
        Ui.settle(200);
        JsonObject ticket = backend.call("machine_ticket/listNew", "pageNum", "1", "pageSize", "100", "sourceType", "0").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, ticket.get("status").getAsInt());
        // 1234.56 plus one exchanged coupon of 30.00 gives 1264.56. The wallet's JSON is the
        // failure message.
        assertTrue(backend.call("wallet/get_wallet").toString(), backend.call("wallet/get_wallet").toString().contains("1264.56"));
    }

    /** What a tap on a row does: the adapter's item click listener with the row's data position. */
    private static void clickItem(RecyclerView list, int position) {
        // Same as the row tap in the other tests: the holder is looked up at the data position
        // plus the header count, and the listener gets the data position.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        adapter.getOnItemClickListener().onItemClick(adapter, holder == null ? list : holder.itemView, position);
    }
}
