/*
 * Checks the confirmation step that moves machines to another product, with a new backend for each
 * test. open builds ConfirmMachineSwitchActivity with two serials of product 1 and waits until the
 * product list holds exactly one entry. productOf then reads the product id of a serial straight
 * from the backend's machine data. One test picks that entry and submits, expecting the record
 * screen to start and both serials to be on product 2. The other submits with nothing chosen and
 * expects a toast, no doMove call and no change of product.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmMachineSwitchActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSwitchRecordActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Switching machines to another product (MyMachineActivity in transfer mode hands the picked
 * serials to ConfirmMachineSwitchActivity): the products they can go to are listed, the chosen one
 * is sent and the machines then belong to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineSwitchTest {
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

    private ConfirmMachineSwitchActivity open() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ConfirmMachineSwitchActivity.class);
        intent.putExtra("productId", 1);
        intent.putExtra("productName", "电签POS");
        // The two serials are joined by a comma, and quantity 2 counts them.
        intent.putExtra("sns", "DQ00000007,DQ00000008");
        intent.putExtra("quantity", 2);
        ConfirmMachineSwitchActivity activity = Robolectric.buildActivity(ConfirmMachineSwitchActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_confirm_switch_product_list);
        // The wait requires exactly one target product, so position 0 in the pick test is that
        // product.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return activity;
    }

    /**
     * It returns -1 when no machine has the serial, and no assertion here accepts that value.
     */
    private int productOf(String sn) {
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("sn").getAsString().equals(sn)) return m.get("productId").getAsInt();
        }
        return -1;
    }

    @Test
    public void chosenProductTakesTheMachines() {
        ConfirmMachineSwitchActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_confirm_switch_product_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter's listener is called directly with a throwaway view, as a tap on the row
        // would do, for the single product at position 0.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), 0);
        activity.findViewById(R.id.tv_confirm_switch_submit).performClick();
        // The record screen starting marks the end of the submit, so the backend data is read only
        // after it.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineSwitchRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, productOf("DQ00000007"));
        assertEquals(2, productOf("DQ00000008"));
    }

    @Test
    public void submittingWithoutAProductIsRefused() {
        ConfirmMachineSwitchActivity activity = open();
        activity.findViewById(R.id.tv_confirm_switch_submit).performClick();
        Ui.settle(200);
        assertEquals("请选择要变更的产品", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.calls().stream().noneMatch(c -> c.startsWith("machineMoveProduct/doMove")));
        // DQ00000007 is still on product 1, the product the screen was opened with.
        assertEquals(1, productOf("DQ00000007"));
    }
}
