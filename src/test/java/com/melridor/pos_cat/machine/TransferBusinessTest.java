/*
 * Tests the merchant transfer screen against the seeded TestBackend. The partner list loads, a row
 * is chosen, the done button opens a confirmation dialog, and only that dialog's confirm button
 * sends the transfer. The backend's stored "machine" part data is read directly to count
 * transfers, so each step can be checked for whether it wrote anything. The result screen is built
 * from the intent the transfer screen recorded.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.TransferBusinessActivity;
import com.melridor.pos_cat.mvp.ui.activity.TransferBusinessResultActivity;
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

/**
 * Transferring a merchant to a partner (TransferBusinessActivity, started with the merchant's id
 * and name as its extras name them; no screen of the first commit starts it): the agent's partners
 * are listed, the chosen one takes the merchant after the confirmation, and the result screen
 * opens and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferBusinessTest {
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

    private TransferBusinessActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferBusinessActivity.class);
        // 501 is the merchant id that the stored transfer must carry later.
        intent.putExtra("business_transfer_merchant_id_data", 501);
        intent.putExtra("business_transfer_merchant_name_data", "王小明便利店");
        TransferBusinessActivity activity = Robolectric.buildActivity(TransferBusinessActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_transfer);
        // Three partners are expected. The layout request that follows makes position 2, the last
        // row, bound, so row() can read any of the three rows without getting a null holder.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.requestLayout();
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        return activity;
    }

    /**
     * Precondition: open() has already laid out the list. Otherwise
     * findViewHolderForAdapterPosition may return null, and reading itemView throws.
     */
    private static View row(TransferBusinessActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_transfer);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private JsonArray transfers() {
        JsonObject machine = backend.server.state.partData("machine");
        // Before any transfer the part data has no "merchantTransfers" key, so an empty array
        // stands for zero transfers instead of null.
        return machine.has("merchantTransfers") ? machine.getAsJsonArray("merchantTransfers") : new JsonArray();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theChosenPartnerTakesTheMerchant() {
        TransferBusinessActivity activity = open();
        assertTrue(Ui.screenText(row(activity, 1)), Ui.screenText(row(activity, 1)).contains("王五"));
        // Row 1 is the second partner; clicking it moves the choice away from the preselected
        // first partner.
        row(activity, 1).performClick();
        Ui.settle(100);
        activity.findViewById(R.id.rl_done).performClick();
        Ui.settle(100);
        // the dialog's 确认转移 and 取消 are seen; 取消 closes it and transfers nothing
        View decor = activity.getWindow().getDecorView();
        assertTrue(Ui.showsSomething(decor.findViewById(R.id.yes)) && Ui.showsSomething(decor.findViewById(R.id.no)));
        assertEquals("确认转移", Ui.text(decor, R.id.yes));
        assertEquals("取消", Ui.text(decor, R.id.no));
        Ui.press(decor.findViewById(R.id.no));
        Ui.settle(500);
        // Once the dialog is closed its views leave the decor view, so the lookup returns null.
        assertNull(decor.findViewById(R.id.yes));
        // Cancelling wrote nothing to the backend.
        assertEquals(0, transfers().size());
        Ui.press(activity.findViewById(R.id.rl_done));
        // performClick follows Ui.press directly with no wait, so the dialog must open at once on
        // the press.
        activity.getWindow().getDecorView().findViewById(R.id.yes).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(TransferBusinessResultActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one transfer is stored after confirming. It carries merchant 501 and partner
        // 2002, the partner that row 1 stands for.
        assertEquals(1, transfers().size());
        Ui.settle(500); // the dialog is closed, so its 确认转移 cannot send the transfer again
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.yes));
        assertEquals(501, transfers().get(0).getAsJsonObject().get("merchantId").getAsInt());
        assertEquals(2002, transfers().get(0).getAsJsonObject().get("partnerId").getAsInt());

        TransferBusinessResultActivity result = Robolectric.buildActivity(TransferBusinessResultActivity.class, next).setup().get();
        result.findViewById(R.id.rl_check_business).performClick();
        // The result screen's button finishes it.
        assertTrue(result.isFinishing());
    }

    @Test
    public void withTheChoiceClearedDoneTransfersNothing() {
        TransferBusinessActivity activity = open();
        // the first partner comes chosen; tapping it again clears the choice
        row(activity, 0).performClick();
        Ui.settle(100);
        activity.findViewById(R.id.rl_done).performClick();
        Ui.settle(200);
        // With no partner chosen, the done button opens no dialog.
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.yes));
        assertEquals(0, transfers().size());
        // The request log is checked too, so not even a refused change_relation request may have
        // been sent.
        assertTrue(backend.server.calls().stream().noneMatch(c -> c.startsWith("merchant/change_relation")));
    }
}
