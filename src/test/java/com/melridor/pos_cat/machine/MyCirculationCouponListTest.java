/*
 * Exercises the circulation coupon list with a new backend for each test and reads the seeded
 * user's wallet straight from the backend state. listOf waits until the list's adapter holds data
 * and returns it; tests call it again after an action, so each wait sees the refreshed data. The
 * tests cash one coupon through couponDialog, filter by price after seeding a 50 coupon copied
 * from the first ticket, and cash the rest through exchangeAllDialog. They check the change in the
 * wallet, the cashStatus of the rows and the count text. Private dialogs are reached through
 * reflection.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.MyCouponBean;
import com.melridor.pos_cat.mvp.ui.activity.MyCirculationCouponListActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * My circulation coupons (machine circulation -> MyCirculationCouponListActivity): the agent's
 * circulation coupons (sourceType 1) are listed; turning one into money puts its value in the
 * wallet and it can no longer be cashed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCirculationCouponListTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private BaseQuickAdapter<?, ?> listOf(MyCirculationCouponListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_my_circulation_coupon_list);
        // The wait is on data, not only on an adapter, because the adapter can be set before the
        // response arrives.
        Ui.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * The wallet is read from the backend on each call, so values taken before and after give the
     * amount credited.
     */
    private double wallet() {
        return backend.server.state.userByMobile(TestBackend.SEEDED_MOBILE).wallet();
    }

    @Test
    public void cashingACouponPutsItsValueInTheWallet() throws Exception {
        MyCirculationCouponListActivity activity = Robolectric.buildActivity(MyCirculationCouponListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = listOf(activity);
        // sourceType=1 in the call shows that only circulation coupons were requested.
        assertTrue(backend.server.calls().stream().anyMatch(c -> c.startsWith("machine_ticket/listNew") && c.contains("sourceType=1")));
        for (Object o : adapter.getData()) {
            // Every loaded coupon starts with cashStatus 1; cashing it turns it to 0, as the last
            // wait checks.
            assertEquals(1, ((MyCouponBean) o).getCashStatus());
        }
        // The count text must match the number of loaded rows.
        assertTrue(Ui.screenText(activity).contains("共有" + adapter.getData().size() + "张"));
        double before = wallet();
        MyCouponBean first = (MyCouponBean) adapter.getData().get(0);

        RecyclerView list = activity.findViewById(R.id.rv_my_circulation_coupon_list);
        // The item listener is called directly, with the list as the view, to open couponDialog
        // for row 0.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        Field f = MyCirculationCouponListActivity.class.getDeclaredField("couponDialog");
        f.setAccessible(true);
        DialogPlus dialog = (DialogPlus) f.get(activity);
        assertTrue(dialog.isShowing());
        dialog.getHolderView().findViewById(R.id.yes).performClick();
        Ui.waitFor(() -> "流通劵变现成功".equals(ShadowToast.getTextOfLatestToast()));
        // The credit equals the first coupon's amount, compared within 0.001 because the values
        // are doubles.
        assertEquals(before + first.getAmount(), wallet(), 0.001);
        // listOf is called inside the wait, so each check reads the adapter's current data after
        // the refresh.
        Ui.waitFor(() -> ((MyCouponBean) listOf(activity).getData().get(0)).getCashStatus() == 0);
    }

    @Test
    public void thePriceFilterOffersThePricesAndKeepsTheChosenOne() {
        JsonArray seed = backend.server.state.partData("shop").getAsJsonArray("tickets");
        // deepCopy leaves the seeded ticket unchanged, and only the copy gets the price 50.0.
        JsonObject fifty = seed.get(0).getAsJsonObject().deepCopy();
        fifty.addProperty("price", 50.0);
        // The copy is added before the activity opens, so three coupons load and the price choices
        // become all, 30 and 50.
        seed.add(fifty);
        MyCirculationCouponListActivity activity = Robolectric.buildActivity(MyCirculationCouponListActivity.class).setup().get();
        assertEquals(3, listOf(activity).getData().size());
        Ui.press(activity.findViewById(R.id.ll_my_circulation_coupon_list_filter));
        RecyclerView prices = activity.findViewById(R.id.rv_my_circulation_coupon_list_product_from);
        assertEquals("全部 | 30元 | 50元", Ui.screenText(prices));
        // Position 2 is the 50 entry, after all at position 0 and 30 at position 1.
        Ui.press(prices.findViewHolderForAdapterPosition(2).itemView);
        Ui.press(activity.findViewById(R.id.tv_my_circulation_coupon_list_confirm));
        // Only the copied ticket has the price 50, so one row remains.
        Ui.waitFor(() -> listOf(activity).getData().size() == 1);
        assertEquals(50, ((MyCouponBean) listOf(activity).getData().get(0)).getAmount(), 0.001);
        assertTrue(Ui.screenText(activity).contains("共有1张"));
    }

    @Test
    public void theCashOutAllButtonCashesOutTheRest() {
        MyCirculationCouponListActivity activity = Robolectric.buildActivity(MyCirculationCouponListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_circulation_coupon_list);
        listOf(activity);
        Ui.settle(100);
        // This press goes through the row's real view, unlike the direct listener call in the
        // first test.
        Ui.press(list.findViewHolderForAdapterPosition(0).itemView);
        DialogPlus one = ReflectionHelpers.getField(activity, "couponDialog");
        Ui.press(one.getHolderView().findViewById(R.id.yes));
        Ui.waitFor(() -> "流通劵变现成功".equals(ShadowToast.getTextOfLatestToast()));
        Ui.waitOutTapGuard();
        // With one coupon already cashed, pressing row 1 is expected to open exchangeAllDialog
        // instead.
        Ui.press(list.findViewHolderForAdapterPosition(1).itemView);
        DialogPlus all = ReflectionHelpers.getField(activity, "exchangeAllDialog");
        Ui.waitFor(all::isShowing);
        double before = wallet();
        // The cash-all button is found by its text through the helper below.
        Ui.press(withText(all.getHolderView(), "全部变现"));
        // Row 1 turning to 0 marks the cash-out as finished before the wallet is read.
        Ui.waitFor(() -> ((MyCouponBean) listOf(activity).getData().get(1)).getCashStatus() == 0);
        assertEquals(before + 30, wallet(), 0.001); // the bought coupon (sourceType 2) stays
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given text,
     * checking a view before its children, and returns null when none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = withText(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }
}
