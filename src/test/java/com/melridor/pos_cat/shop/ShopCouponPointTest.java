/*
 * Checks the shop coupon list, choosing a coupon for an order, and the points screens against
 * TestBackend with the seeded user logged in. Each test builds its activities with Robolectric and
 * waits for server data to show. It then acts through clicks or through clickItem, which calls the
 * adapter's item click listener with a data position. The exchange tests rely on the backend's
 * state changing within one test: after one exchange the points rise and a second exchange screen
 * has nothing left to offer. Starting a fresh backend per test keeps that change from reaching
 * other tests.
 */
package com.melridor.pos_cat.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.ui.activity.MyIntegralActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyShopCouponActivity;
import com.melridor.pos_cat.mvp.ui.activity.PointExchangeConfirmActivity;
import com.melridor.pos_cat.mvp.ui.activity.ShopCouponOrderActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Shop coupons (see them, pick one for an order) and points (see them, exchange machine tickets for points). */
@RunWith(RobolectricTestRunner.class)
public class ShopCouponPointTest {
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

    @Test
    public void myShopCouponsAreListed() {
        MyShopCouponActivity coupons = Robolectric.buildActivity(MyShopCouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_my_shop_coupon_list);
        // Waits for at least two coupons, so the rows are bound before the screen text is read.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        Ui.settle(100);
        // Accepts the amount with or without decimals. The whole screen text is the failure
        // message.
        assertTrue(Ui.screenText(coupons), Ui.screenText(coupons).contains("20.00") || Ui.screenText(coupons).contains("20"));
    }

    @Test
    public void onlyACouponThatFitsTheOrderIsPicked() {
        // 10 x 95.00 = 950.00: the 20 off over 400 coupon fits, the 50 off over 900 one for goods 102 does not fit goods 101
        ShopCouponOrderActivity pick = Robolectric.buildActivity(ShopCouponOrderActivity.class,
                new Intent().putExtra("goodId", 101).putExtra("quantity", 10)).setup().get();
        RecyclerView list = pick.findViewById(R.id.rv_my_shop_coupon_list);
        // All three coupons are listed for goods 101, including the one that does not fit. So the
        // refusal has to come on the tap, not from leaving the row out.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        Ui.settle(100);
        // Row 1 is refused with a toast and the screen stays open, so the next tap is still
        // handled.
        clickItem(list, 1);
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        // Row 0 fits, so the screen sets RESULT_OK with the coupon parcelled under couponInfo.
        clickItem(list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        ShopCouponBean coupon = shadowOf(pick).getResultIntent().getParcelableExtra("couponInfo");
        assertTrue(coupon.getId() > 0);
    }

    @Test
    public void seePointsAndExchangeTicketsForPoints() {
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        TextView count = points.findViewById(R.id.tv_integral_count);
        // 1200 points before the exchange.
        Ui.waitFor(() -> "1200".equals(count.getText().toString()));
        Ui.waitFor(() -> Ui.screenText(points).contains("活动奖励"));

        PointExchangeConfirmActivity exchange = Robolectric.buildActivity(PointExchangeConfirmActivity.class).setup().get();
        TextView total = exchange.findViewById(R.id.tv_point_exchange_total);
        // The exchange screen offers 700 points for 2 tickets. Confirming adds them, so a fresh
        // points screen shows 1200 plus 700, which is 1900.
        Ui.waitFor(() -> total.getText().toString().contains("700"));
        assertTrue(Ui.screenText(exchange), Ui.screenText(exchange).contains("2张"));
        exchange.findViewById(R.id.btn_point_exchange_confirm).performClick();
        Ui.waitFor(exchange::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).getResultCode());

        // A new activity, so the count is fetched again rather than taken from the first screen.
        MyIntegralActivity after = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        TextView countAfter = after.findViewById(R.id.tv_integral_count);
        Ui.waitFor(() -> "1900".equals(countAfter.getText().toString()));
    }

    @Test
    public void exchangingWhenNoTicketIsLeftIsRefused() {
        PointExchangeConfirmActivity exchange = Robolectric.buildActivity(PointExchangeConfirmActivity.class).setup().get();
        Ui.waitFor(() -> ((TextView) exchange.findViewById(R.id.tv_point_exchange_total)).getText().toString().contains("700"));
        exchange.findViewById(R.id.btn_point_exchange_confirm).performClick();
        Ui.waitFor(exchange::isFinishing);
        PointExchangeConfirmActivity again = Robolectric.buildActivity(PointExchangeConfirmActivity.class).setup().get();
        // The first exchange used every ticket, so the second screen shows 0 points. Its confirm
        // is refused with a toast at once, with no wait.
        Ui.waitFor(() -> ((TextView) again.findViewById(R.id.tv_point_exchange_total)).getText().toString().contains("0积分"));
        again.findViewById(R.id.btn_point_exchange_confirm).performClick();
        assertEquals("暂无可兑换的券", ShadowToast.getTextOfLatestToast());
    }

    /** What a tap on a row does: the adapter's item click listener with the row's data position. */
    private static void clickItem(RecyclerView list, int position) {
        // The holder is looked up at the data position plus the header count, and the listener is
        // called with the data position. With no holder laid out, the list itself stands in as the
        // clicked view.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + adapter.getHeaderLayoutCount());
        adapter.getOnItemClickListener().onItemClick(adapter, holder == null ? list : holder.itemView, position);
    }
}
