package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Machine business (home icon "我的机具" -> MachineTransactionActivity): the agent's machines counted,
 * all and not bound, and per product; the records menu opens the deliver records.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineTransactionTest {
    private TestBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    @Test
    public void showsTheAgentsMachineCounts() {
        MachineTransactionActivity activity = Robolectric.buildActivity(MachineTransactionActivity.class).setup().get();
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine/machineIndexNew"))
                && Ui.screenText(activity).contains("未绑定：9台"));
        String text = Ui.screenText(activity);
        assertTrue(text, text.contains("24 台"));
        assertTrue(text, text.contains("18 台"));
        assertTrue(text, text.contains("电签POS"));
    }

    @Test
    public void recordsMenuOpensTheDeliverRecords() {
        MachineTransactionActivity activity = screens.open(MachineTransactionActivity.class, null);
        Ui.waitFor(() -> Ui.screenText(activity).contains("未绑定：9台"));
        activity.findViewById(R.id.toolbar_right_dot).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_pop_machine_transaction_down).performClick();
        screens.next(MachineDeliverRecycleRecordActivity.class);
        Ui.waitFor(() -> backend.called("machine_move/list"));
    }
}
