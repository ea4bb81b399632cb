package com.melridor.pos_cat.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.CommitOrderActivity;
import com.melridor.pos_cat.mvp.ui.activity.PayActivity;
import com.melridor.pos_cat.mvp.ui.activity.PaySplitInfoListActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order above 50000 paid in two parts by WeChat: the first part goes to the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaySplitTest {
    private TestBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    @Test
    public void theFirstPartOfATwoPartWechatPayReachesTheBillingStandIn() {
        // what earlier screens would have sent: an address and a cart of 53250.00
        backend.call("address/save_address", "name", "李四", "mobile", "13900000001", "area", "广东省 深圳市 南山区", "address", "科技园2号", "isDefault", "1");
        backend.call("shopCart/add", "goodsId", "102", "quantity", "300");
        backend.call("shopCart/add", "goodsId", "101", "quantity", "250");
        CommitOrderActivity commit = screens.open(CommitOrderActivity.class, new Intent().putExtra("requestType", 2));
        Ui.waitFor(() -> Ui.text(commit, R.id.tv_amount).contains("实付款"));
        Ui.settle(1000);
        Ui.press(commit.findViewById(R.id.cb_use_wallet_money)); // no wallet deduction
        Ui.waitFor(() -> Ui.text(commit, R.id.tv_amount).contains("53200.00"), 20_000); // a 50.00 coupon is taken
        Ui.press(commit.findViewById(R.id.btn_commit));

        PayActivity pay = screens.next(PayActivity.class);
        RecyclerView models = pay.findViewById(R.id.rv_pay_list);
        Ui.waitFor(() -> Ui.screenText(models).contains("分2笔支付"));
        RecyclerView parts = models.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_pay_split_list);
        View twoParts = parts.getChildAt(1);
        assertTrue(Ui.screenText(twoParts), Ui.screenText(twoParts).contains("分2笔支付"));
        assertTrue("the 2-part choice takes no room on screen", twoParts.getGlobalVisibleRect(new Rect()));
        Ui.press(twoParts);
        Ui.press(pay.findViewById(R.id.btn_pay));

        PaySplitInfoListActivity splits = screens.next(PaySplitInfoListActivity.class);
        Ui.waitFor(() -> Ui.screenText(splits).contains("支付第1笔"));
        Ui.press(splits.findViewById(R.id.tv_split_pay));
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("paySplit/get_info")));
        Ui.settle(300);
        // the prepay data came back, so the screen went on to WeChat (not installed here)
        assertEquals("您还没有安装微信", Ui.toastText());
        int orderId = pay.getIntent().getIntExtra("orderId", 0);
        assertEquals(0, backend.call("shopOrder/get_detail", "id", String.valueOf(orderId)).getAsJsonObject("data").get("status").getAsInt());
    }
}
