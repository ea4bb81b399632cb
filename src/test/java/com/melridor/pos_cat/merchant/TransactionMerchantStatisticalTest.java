/*
 * Tests the new-merchant statistics screen against the seeded TestBackend, by month, by day, and
 * for the personal tab. The GIF shadow lets the screen's GIF views load, and the tall qualifier
 * gives the open first row room to lay out its product list. Row content is read through
 * firstRowProducts. For the personal tab, the request parameters sent to
 * data/getPartnerDataOfDayAndMonth are checked instead.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.TransactionMerchantStatisticalActivity;
import com.melridor.pos_cat.testing.ShadowGifInfoHandle;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Merchant statistics (home tab "全部商户"): the partner's new merchants by month against the month
 * before (2024-05: 98), the latest month opened by product; by day the same for the latest day.
 * (A tall screen shows the open row whole.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class, qualifiers = "h1200dp")
public class TransactionMerchantStatisticalTest {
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

    /** The texts of the first row's product list, once the row is open. */
    private static String firstRowProducts(RecyclerView rv) {
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        // Returns an empty string while row 0 is not yet bound, so it can be polled inside
        // Ui.waitFor without a null check at the caller.
        return row == null ? "" : Ui.screenText(row.itemView.findViewById(R.id.rv_transaction_merchant_product_list));
    }

    @Test
    public void newMerchantsByMonthAndDayWithTheirProducts() {
        TransactionMerchantStatisticalActivity screen = Robolectric.buildActivity(TransactionMerchantStatisticalActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_transaction_merchant_list);
        // The team total of 535 shows first. The wait on the product text then confirms that the
        // first row is open and its products are bound.
        Ui.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_team_trade_merchant_num)).getText().toString().equals("535户"));
        Ui.waitFor(() -> firstRowProducts(rv).contains("大POS激活商户数"));
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2024-06", ((TextView) first.findViewById(R.id.tv_transaction_merchant_time)).getText().toString());
        assertEquals("56户", ((TextView) first.findViewById(R.id.tv_transaction_merchant_num)).getText().toString());
        // The month change is worked out from 56 this month against 98 the month before, which
        // gives a decrease of 98 - 56 = 42.
        assertEquals("同比上月(实时)减少42户", ((TextView) first.findViewById(R.id.tv_transaction_merchant_scale_num)).getText().toString());
        String products = firstRowProducts(rv);
        // 25 + 31 = 56, so the two products add up to the month's total.
        assertTrue(products, products.contains("电签POS激活商户数 | 25户"));
        assertTrue(products, products.contains("大POS激活商户数 | 31户"));
        // the open row's product list holds both products, the second one whole (issue 34)
        RecyclerView productList = first.findViewById(R.id.rv_transaction_merchant_product_list);
        assertEquals(2, productList.getChildCount());
        assertTrue(Ui.showsSomething(productList.getChildAt(1)));
        // The second product's bottom lies within the list's height, so it is not cut off.
        assertTrue(productList.getChildAt(1).getBottom() <= productList.getHeight());

        screen.findViewById(R.id.tv_day_btn).performClick();
        // The day view is recognised by a ten-character date (year, month and day) in the first
        // row, against seven characters for a month. The product check also waits for the day's
        // products to be bound.
        Ui.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null
                && ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_transaction_merchant_time)).getText().length() == 10
                && firstRowProducts(rv).contains("激活商户数"));
        String day = ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_transaction_merchant_time)).getText().toString();
        assertTrue(day, day.startsWith("2024-06-"));
    }

    /** 个人 chosen, then 按天: the personal figures stay chosen and are the ones asked for. */
    @Test
    public void personalTabStaysChosenWhenShownByDay() {
        TransactionMerchantStatisticalActivity screen = Robolectric.buildActivity(TransactionMerchantStatisticalActivity.class).setup().get();
        Ui.waitFor(() -> ((TextView) screen.findViewById(R.id.tv_team_trade_merchant_num)).getText().toString().equals("535户"));
        Ui.press(screen.findViewById(R.id.fl_personal_trade_merchant_tab));
        Ui.press(screen.findViewById(R.id.tv_day_btn));
        // by day (type 0), personal (dataType 0)
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("data/getPartnerDataOfDayAndMonth")
                && c.matches(".*\\btype=0\\b.*")));
        // The settle lets any further requests arrive. One single call must then carry both
        // parameters. \b keeps "dataType=0" from counting as "type=0", because there is no word
        // boundary between "data" and "Type". It also keeps a value such as type=01 from matching.
        Ui.settle(300);
        String calls = backend.server.calls().toString();
        assertTrue(calls, backend.server.calls().stream().anyMatch(c -> c.startsWith("data/getPartnerDataOfDayAndMonth")
                && c.matches(".*\\btype=0\\b.*") && c.matches(".*\\bdataType=0\\b.*")));
        // The personal indicator must show and the team indicator must be gone, so the tab choice
        // survived the switch to days.
        assertTrue(screen.findViewById(R.id.view_personal_trade_merchant_select).isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.view_team_trade_merchant_select).getVisibility());
    }
}
