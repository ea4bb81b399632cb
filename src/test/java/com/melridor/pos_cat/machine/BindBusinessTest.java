/*
 * Robolectric tests drive the merchant-binding flow against a fake backend that is started and
 * logged in before each test and stopped after it. The open helper starts BindBusinessActivity for
 * product 1. The sendCode helper fills in the merchant's name and mobile, presses send, and reads
 * the six-digit code back from the toast. The bindings helper reads what the fake server stored.
 * The tests check that the product list leads to the bind screen, that the sent code binds and
 * then leads on to the result and merchant-list screens, and that any other code is refused and
 * stores nothing.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ActiveBusinessActiveResultActivity;
import com.melridor.pos_cat.mvp.ui.activity.BindBusinessActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMerchantListActivity;
import com.melridor.pos_cat.mvp.ui.activity.ProductSelectListActivity;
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

/**
 * Binding a merchant to a product (ProductSelectList's row, an open product of product/mine ->
 * BindBusinessActivity): a code is sent to the
 * merchant's mobile, the bind with that code opens the result page; a wrong code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBusinessTest {
    /**
     * A new backend for each test, so the bindings counted by one test never include another
     * test's.
     */
    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        // The server must be running before the seeded user can log in, so these two calls keep
        // this order.
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Stopping it here lets the next test's start() begin from fresh server state.
        backend.stop();
    }

    private BindBusinessActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBusinessActivity.class);
        // Product 1 is the id the list test expects on the first row and the id the result page
        // passes on to the merchant list.
        intent.putExtra("productId", 1);
        intent.putExtra("productName", "电签POS");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the helpers look them up.
        return Robolectric.buildActivity(BindBusinessActivity.class, intent).setup().get();
    }

    private String sendCode(BindBusinessActivity activity) {
        ((EditText) activity.findViewById(R.id.et_business_name)).setText("王小二");
        ((EditText) activity.findViewById(R.id.et_business_mobile)).setText("13911112222");
        // The send button needs the name and mobile above to be filled in first; the server's
        // answer arrives later as a toast.
        activity.findViewById(R.id.btn_send_phone_code).performClick();
        // Before any toast has been shown the latest text is null, hence the null check before
        // startsWith.
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("验证码"));
        String shown = ShadowToast.getTextOfLatestToast();
        // This matches only the label followed by exactly six digits; on a mismatch the toast text
        // becomes the failure message.
        assertTrue(shown, shown.matches("验证码:\\d{6}"));
        // For example, "验证码:123456" yields "123456", which the tests type into the code field.
        return shown.substring("验证码:".length());
    }

    private JsonArray bindings() {
        // The server only has a bindings array once something has been bound.
        JsonArray a = backend.server.state.partData("machine").getAsJsonArray("bindings");
        // Returning an empty array lets the refusal test read size() as 0 instead of failing on
        // null.
        return a == null ? new JsonArray() : a;
    }

    /**
     * The 360x800dp screen makes the icon height check below compare against a phone-sized root
     * view.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aProductOfTheListOpensTheBind() {
        ProductSelectListActivity list = Robolectric.buildActivity(ProductSelectListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_product_list);
        // The list loads from the backend asynchronously, so row 0 has no view holder until that
        // load is done.
        Ui.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // each product's icon, once loaded, keeps the row's size (not the screen's: both rows would still fit): icons and names on screen, each icon under a quarter of the screen high
        for (int i = 0; i < 2; i++) {
            // A final copy of the loop index, for the lambda below.
            int row = i;
            // The wait lasts until layout is done and the icon's drawable has loaded, because
            // measuring earlier would give the height of an empty image.
            Ui.waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null && !rows.isLayoutRequested()
                    && ((ImageView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_product_image)).getDrawable() != null);
            View item = rows.findViewHolderForAdapterPosition(row).itemView;
            assertTrue(Ui.showsSomething(item.findViewById(R.id.iv_product_image)) && Ui.onScreen(item.findViewById(R.id.tv_product_name)));
            // For example, a root view 800 units high allows each icon to be at most 199 high.
            assertTrue(item.findViewById(R.id.iv_product_image).getHeight() < rows.getRootView().getHeight() / 4);
        }
        Ui.press(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent next = Ui.waitForStartedActivity();
        assertEquals(BindBusinessActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of matching.
        assertEquals(1, next.getIntExtra("productId", 0));
    }

    @Test
    public void bindWithTheSentCodeOpensTheResult() {
        BindBusinessActivity activity = open();
        String code = sendCode(activity);
        ((EditText) activity.findViewById(R.id.et_enter_phone_code)).setText(code);
        // This lets pending UI work after the code is typed run before bind is pressed.
        Ui.settle(100);
        activity.findViewById(R.id.btn_bind).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ActiveBusinessActiveResultActivity.class.getName(), next.getComponent().getClassName());
        // Type 3 is the bound result; the default of 0 catches a missing extra.
        assertEquals(3, next.getIntExtra("type", 0));
        // Exactly one binding is stored, and its mobile is the one typed in sendCode.
        assertEquals(1, bindings().size());
        assertEquals("13911112222", bindings().get(0).getAsJsonObject().get("mobile").getAsString());
        // the result page (type 3: bound) opens the merchants of the product and closes
        ActiveBusinessActiveResultActivity result = Robolectric.buildActivity(ActiveBusinessActiveResultActivity.class, next).setup().get();
        assertEquals("去查看我的商户", ((android.widget.TextView) result.findViewById(R.id.btn_action)).getText().toString());
        result.findViewById(R.id.btn_action).performClick();
        // The result page finishes itself as it starts the merchant list.
        assertTrue(result.isFinishing());
        Intent merchants = Ui.waitForStartedActivity();
        assertEquals(MyMerchantListActivity.class.getName(), merchants.getComponent().getClassName());
        // The product id given to the bind screen reaches the merchant list.
        assertEquals(1, merchants.getIntExtra("productId", 0));
    }

    @Test
    public void aWrongCodeIsRefused() {
        BindBusinessActivity activity = open();
        String code = sendCode(activity);
        ((EditText) activity.findViewById(R.id.et_enter_phone_code)).setText(code.equals("000000") ? "111111" : "000000");
        Ui.settle(100);
        activity.findViewById(R.id.btn_bind).performClick();
        Ui.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is stored, and the bind screen stays open for another try.
        assertTrue(bindings().size() == 0);
        assertTrue(!activity.isFinishing());
    }
}
