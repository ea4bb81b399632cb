/*
 * Tests the partner's merchant list, its product filter, and opening a merchant in its detail
 * screen, all against the seeded TestBackend. The GIF library is instrumented together with
 * ShadowGifInfoHandle, so the detail screen's GifImageView can be built under Robolectric.
 * Filtering is checked twice: by the request the list sends to data/getMerchantList with
 * productId=2, and by the rows the list shows afterwards. The detail test reads the server's
 * figures both as text on the screen and as points of the line chart.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MerchantDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.testing.ShadowGifInfoHandle;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My merchants (home icon "我的商户"): the partner's merchants, one of them opened in its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
public class MerchantListTest {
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

    /** 大POS, the second row of the product list under the second POS tab, lists its merchant only (issue 34). */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void bigPosPressedInTheShownProductListListsItsMerchants() {
        MyMerchantListActivity list = Robolectric.buildActivity(MyMerchantListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_list);
        // Unfiltered, the seed gives three merchants.
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // the product group tabs: 全部, POS (电签POS), POS (大POS)
        RecyclerView tabs = list.findViewById(R.id.rv_product_first);
        // getChildCount counts laid-out children, so this waits until all three tabs are on
        // screen; index 2 is the third tab.
        Ui.waitFor(() -> tabs.getChildCount() == 3);
        assertTrue(Ui.showsSomething(tabs.getChildAt(2)));
        Ui.press(tabs.getChildAt(2));
        RecyclerView products = list.findViewById(R.id.rv_merchant_product_tab);
        // The tab holds two products, and index 1 is the second row.
        Ui.waitFor(() -> products.getChildCount() == 2);
        View bigPos = products.getChildAt(1);
        assertEquals("大POS", Ui.text(bigPos, R.id.tv_data_home_product_name));
        assertTrue(Ui.screenText(products), Ui.showsSomething(bigPos));
        Ui.press(bigPos);
        // Pressing the product must send productId=2, and the list must then shrink to a single
        // row.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("data/getMerchantList") && c.contains("productId=2")));
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null
                && Ui.screenText(rv.findViewHolderForAdapterPosition(0).itemView).contains("张三五金"));
    }

    /** A reach filter picked but not confirmed (the panel closed again) leaves the list unfiltered. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void unconfirmedReachFilterIsNotApplied() {
        MyMerchantListActivity list = Robolectric.buildActivity(MyMerchantListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_list);
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // fl_select opens the filter panel and tv_reach_three picks a reach filter. Pressing
        // fl_select again closes the panel without confirming the pick.
        Ui.press(list.findViewById(R.id.fl_select));
        Ui.press(list.findViewById(R.id.tv_reach_three));
        Ui.press(list.findViewById(R.id.fl_select));
        RecyclerView tabs = list.findViewById(R.id.rv_product_first);
        Ui.waitFor(() -> tabs.getChildCount() == 3);
        Ui.press(tabs.getChildAt(2));
        RecyclerView products = list.findViewById(R.id.rv_merchant_product_tab);
        Ui.waitFor(() -> products.getChildCount() == 2);
        Ui.press(products.getChildAt(1));
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("data/getMerchantList") && c.contains("productId=2")));
        // The product filter alone yields this first row here as well, so the unconfirmed reach
        // filter had no effect.
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null
                && Ui.screenText(rv.findViewHolderForAdapterPosition(0).itemView).contains("张三五金"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void merchantOfTheListOpensInItsDetail() {
        MyMerchantListActivity list = Robolectric.buildActivity(MyMerchantListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_list);
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null
                && Ui.screenText(rv.findViewHolderForAdapterPosition(0).itemView).contains("王小明便利店"));
        // The total line must match the three seeded merchants, and the screen text is the failure
        // message.
        assertTrue(Ui.screenText(list), Ui.screenText(list).contains("共计3户"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = Ui.waitForStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), open.getComponent().getClassName());
        // A default of -1 makes a missing "id" extra fail the check instead of matching.
        assertEquals(501, open.getIntExtra("id", -1));
        assertEquals("王小明便利店", open.getStringExtra("merchantName"));

        // the detail screen (its empty-state GIF set up) shows the merchant's figures from the server
        MerchantDetailActivity detail = Robolectric.buildActivity(MerchantDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.tv_user_info);
        // The figures below are read without any wait, so they must already be set by the time the
        // name has arrived.
        Ui.waitFor(() -> name.getText().toString().equals("王小明便利店"));
        assertEquals("2026-03-02", ((TextView) detail.findViewById(R.id.tv_open_time)).getText().toString());
        assertEquals("32000.50", ((TextView) detail.findViewById(R.id.tv_all_money)).getText().toString());
        assertEquals("40笔", ((TextView) detail.findViewById(R.id.tv_t0_num)).getText().toString());
        assertTrue(detail.findViewById(R.id.rl_merchant_info_container).isShown());
        // below its figures (the screen scrolls) its protect tip shows, a picture with a ?, and opens the tip (issue 34)
        View tip = detail.findViewById(R.id.iv_protect_tip);
        // With immediate set to true, requestRectangleOnScreen scrolls the screen at once until
        // the tip is visible, since the tip lies below the first screenful at this size.
        tip.requestRectangleOnScreen(new Rect(0, 0, tip.getWidth(), tip.getHeight()), true);
        Ui.settle(50);
        assertTrue(Ui.showsSomething(tip));
        Ui.press(tip);
        // If the tip button is missing or hidden, the assertion message dumps the screen text.
        assertTrue(Ui.screenText(detail), detail.getWindow().getDecorView().findViewById(R.id.tv_protect_tip_btn) != null
                && detail.getWindow().getDecorView().findViewById(R.id.tv_protect_tip_btn).isShown());
        // With data present the empty-state GIF stays GONE, yet it must still hold a GifDrawable,
        // which the shadow lets load.
        assertEquals(View.GONE, detail.findViewById(R.id.giv_merchant_detail_empty).getVisibility());
        assertTrue(((GifImageView) detail.findViewById(R.id.giv_merchant_detail_empty)).getDrawable() instanceof GifDrawable);

        // its chart: the last seven days' trade amounts (in 万元) from data/getMerchantEveryData
        LineChart chart = detail.findViewById(R.id.chart_team_money);
        Ui.waitFor(() -> chart.getData() != null);
        List<Entry> points = chart.getData().getDataSetByIndex(0).getEntries();
        assertEquals(7, points.size());
        // Chart values are in units of ten thousand yuan, so 0.13 at point 0 (the oldest day)
        // stands for 1300 yuan and 0.15 at point 6 (the latest day) for 1500 yuan. The tolerance
        // is 0.001.
        assertEquals(0.13f, points.get(0).getY(), 0.001f);
        assertEquals(0.15f, points.get(6).getY(), 0.001f);
    }
}
