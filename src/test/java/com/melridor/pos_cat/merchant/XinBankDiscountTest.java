package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountActivity;
import com.melridor.pos_cat.mvp.ui.activity.XinBankDiscountDetailActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Card discounts (home icon "信用卡优惠"): the banks' offers shown, searched, one opened in its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class XinBankDiscountTest {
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

    /** The last shown view with this id: the share dialog's (its buttons share their ids with views of the screen's own layout). */
    private static View shown(View root, int id) {
        // Views that are not shown never match, so hidden copies with the same id are skipped.
        View found = root.getId() == id && root.isShown() ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View inner = shown(((ViewGroup) root).getChildAt(i), id);
                // A later match in the depth-first walk replaces an earlier one, so the result is
                // the last shown view in tree order.
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    @Test
    public void discountSearchedAndOpenedInItsDetail() {
        XinBankDiscountActivity list = Robolectric.buildActivity(XinBankDiscountActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_bank_discount_list);
        // Position 1 must be bound as well as counted, so both rows can be read right away.
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        // in the business's order; an offer taken off the list is not shown
        assertTrue(Ui.screenText(rv.findViewHolderForAdapterPosition(0).itemView).contains("中国工商银行"));
        assertTrue(Ui.screenText(rv.findViewHolderForAdapterPosition(1).itemView).contains("招商银行"));
        assertFalse(Ui.screenText(list).contains("中国建设银行"));

        ((EditText) list.findViewById(R.id.et_search)).setText("美食");
        // the search picture beside the field shows and searches (issue 34)
        assertTrue(Ui.showsSomething(list.findViewById(R.id.iv_search)));
        Ui.press(list.findViewById(R.id.iv_search));
        // The search for "美食" leaves one offer, the 招商银行 one.
        Ui.waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null
                && Ui.screenText(rv.findViewHolderForAdapterPosition(0).itemView).contains("招商银行"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The tap only starts the detail; the test builds it from the started intent, so the
        // extras the list put in reach the detail.
        Intent open = Ui.waitForStartedActivity();
        assertEquals(XinBankDiscountDetailActivity.class.getName(), open.getComponent().getClassName());
        XinBankDiscountDetailActivity detail = Robolectric.buildActivity(XinBankDiscountDetailActivity.class, open).setup().get();
        TextView bank = detail.findViewById(R.id.tv_xin_bank_discount_bank_name);
        Ui.waitFor(() -> bank.getText().toString().equals("招商银行"));
        assertEquals("周三美食满100减30", ((TextView) detail.findViewById(R.id.tv_bank_discount_content)).getText().toString());
        assertEquals("每人每月限2次", ((TextView) detail.findViewById(R.id.tv_can_use_count)).getText().toString());
        assertEquals("2026年12月31日", ((TextView) detail.findViewById(R.id.tv_bank_discount_end_time)).getText().toString());

        // 分享 opens the share card with its 微信好友, 朋友圈 and 保存图片 (issue 34)
        Ui.press(detail.findViewById(R.id.tv_share));
        // Gives the share dialog time to lay out before the window's views are searched.
        Ui.settle(500);
        View decor = detail.getWindow().getDecorView();
        // the card's head and QR code, once loaded, leave the buttons after them on screen
        Ui.waitFor(() -> Ui.showsSomething(shown(decor, R.id.iv_user_head)) && Ui.showsSomething(shown(decor, R.id.iv_qr_code)));
        for (int id : new int[]{R.id.iv_wx_person, R.id.iv_wx_circle, R.id.iv_save}) {
            // The screen text is the failure message, so a missing button shows what the window
            // held instead.
            assertTrue(Ui.screenText(decor), shown(decor, id) != null && Ui.showsSomething(shown(decor, id)));
        }
        // the card that they send as a picture holds the offer and the partner's invite
        View card = shown(decor, R.id.rl_xin_bank_discount_share_list_container);
        // A height above zero means the card was laid out; a card that was never measured would
        // give an empty picture.
        assertTrue(Ui.screenText(card), card.getHeight() > 0 && Ui.screenText(card).contains("周三美食满100减30"));
    }
}
