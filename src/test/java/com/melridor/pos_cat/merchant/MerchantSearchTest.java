/*
 * Robolectric tests for the merchant search screen, run against a local test backend that is
 * started and logged in before each test and stopped after it. The search helper builds the
 * activity, types a name and an ID card number, and taps search. The first test waits for the
 * result adapter to hold three rows with both register states, then checks that each row's icon
 * and state text are on screen and that the register query reached the server. The second checks
 * that a short ID card number gets a toast and no new server call.
 */
package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MerchantSearchActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import com.melridor.pos_cat.mvp.model.entity.MerchantSearchExpandBean;
import com.melridor.pos_cat.mvp.ui.adapter.MerchantSearchResultAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Merchant search (home icon "商户查询"): a person's register state on each channel. */
@RunWith(RobolectricTestRunner.class)
public class MerchantSearchTest {
    /**
     * A new backend for each test, so recorded calls never carry over between tests; setUp logs in
     * only after start returns.
     */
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

    /**
     * Returns as soon as search is tapped, before any reply arrives, so callers must wait or
     * settle before reading results.
     */
    private MerchantSearchActivity search(String name, String idCard) {
        MerchantSearchActivity activity = Robolectric.buildActivity(MerchantSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_merchant_search_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_merchant_search_card)).setText(idCard);
        activity.findViewById(R.id.tv_merchant_search).performClick();
        return activity;
    }

    /**
     * Builds one string from each row's status name plus a space, so callers can test with
     * contains; it reads the adapter's data, not views, so it works before rows are laid out, but
     * it needs a non-null adapter, which the waiting condition checks first.
     */
    private static String states(RecyclerView list) {
        StringBuilder states = new StringBuilder();
        for (MerchantSearchExpandBean.CompanyListBean row : ((MerchantSearchResultAdapter) list.getAdapter()).getData()) {
            states.append(row.getStatusName()).append(' ');
        }
        return states.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void searchShowsEachChannelsRegisterState() {
        MerchantSearchActivity activity = search("王小明", "110101199003071234");
        RecyclerView list = activity.findViewById(R.id.rv_merchant_search_result);
        // each channel's answer sets its row's state in the adapter's list
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && states(list).contains("可注册") && states(list).contains("已注册"));
        // Gives the last layout a moment so the screen text below includes the result header.
        Ui.settle(200);
        String text = Ui.screenText(activity);
        assertTrue(text, text.contains("该商户已在以下部分渠道注册"));
        // each row's channel icon, once loaded, keeps the row's size: every channel's icon and state stay on screen
        for (int i = 0; i < 3; i++) {
            // A final copy of the loop index, which the lambda needs.
            int row = i;
            // Waits for the row's view holder, no pending layout and a loaded icon drawable,
            // because checking earlier could measure the row before the icon changes its size.
            Ui.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null && !list.isLayoutRequested()
                    && ((ImageView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_item_merchant_search_result)).getDrawable() != null);
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            assertTrue(Ui.showsSomething(item.findViewById(R.id.iv_item_merchant_search_result)) && Ui.onScreen(item.findViewById(R.id.tv_item_merchant_search_result)));
        }
        // The assertion message lists every recorded call so a failure shows what was sent;
        // startsWith is used because recorded calls carry their parameters after the path.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream().anyMatch(c -> c.startsWith("merchant/getMerchantEnableRegisterQuery")));
    }

    @Test
    public void shortIdCardIsRefusedBeforeAnyCall() {
        // Taking the count before searching lets equality prove the refused search made no
        // request; the 10-digit number here is shorter than the 18-digit one the first test
        // accepts.
        int before = backend.server.calls().size();
        search("王小明", "1101011990");
        Ui.settle(200);
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.server.calls().size());
    }
}
