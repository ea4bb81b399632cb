/*
 * Tests the machine business screen with a new backend for each test and keeps the login token for
 * a direct API call. The first two tests wait for the machineIndexNew load to show the unbound
 * count, then check the totals or open the records menu through its popup. Screens tracks the
 * activities opened through it and closes them in tearDown before the backend stops. The entry
 * test loads product groups from product/newAll with OkHttp and stores them where the home page
 * keeps them. It then checks that each entry is visible, presses each one and reads the mode and
 * filters from the intent it starts.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import com.melridor.pos_cat.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineSearchResultActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineTransactionActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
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
import org.robolectric.annotation.Config;

/**
 * Machine business (home icon "我的机具" -> MachineTransactionActivity): the agent's machines counted,
 * all and not bound, and per product; the records menu opens the deliver records.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineTransactionTest {
    private TestBackend backend;
    private String token;
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // The token is kept for the direct product/newAll call in the entry test.
        token = backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // closeAll runs while the backend is still up.
        screens.closeAll();
        backend.stop();
    }

    @Test
    public void showsTheAgentsMachineCounts() {
        MachineTransactionActivity activity = Robolectric.buildActivity(MachineTransactionActivity.class).setup().get();
        // The test waits for the unbound text on screen, not only for the call, because the text
        // is shown only once the response has been bound.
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
        // The menu is a PopupWindow, so it is found through the application's shadow and not among
        // the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_pop_machine_transaction_down).performClick();
        // The deliver records screen must be the next one started, and then its list call is
        // awaited.
        screens.next(MachineDeliverRecycleRecordActivity.class);
        Ui.waitFor(() -> backend.called("machine_move/list"));
    }

    /** Presses a view of the screen and returns the intent of the screen that it starts. */
    private static Intent pressAndTakeNext(View view) {
        // The guard wait comes before each press, so back-to-back presses in the entry test each
        // register.
        Ui.waitOutTapGuard();
        Ui.press(view);
        return Ui.waitForStartedActivity();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void entriesShowAndOpenTheirScreens() throws Exception {
        // the product groups that the home page keeps before its icons open this screen (HomeFragment.showProductGroups)
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl + "product/newAll")
                .post(new okhttp3.FormBody.Builder().add("token", token).build()).build();
        // try-with-resources closes the response; the data field is turned back into JSON and
        // parsed as a list of product-group lists.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            String data = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
            java.util.List<java.util.List<ProductGroupBean>> groups = new com.google.gson.Gson().fromJson(data,
                    new com.google.gson.reflect.TypeToken<java.util.List<java.util.List<ProductGroupBean>>>() {
                    }.getType());
            // The screen is opened only after this step, because the type tabs pressed below come
            // from these groups.
            UserEntity.setNewProductListBean(groups);
        }
        MachineTransactionActivity activity = screens.open(MachineTransactionActivity.class, null);
        Ui.waitFor(() -> Ui.screenText(activity).contains("未绑定：9台"));
        // Every entry that is pressed later, and the menu dot, must show something before any
        // press.
        int[] pressed = {R.id.tv_machine_deliver, R.id.fl_machine_exchange, R.id.fl_machine_all_container,
                R.id.fl_machine_no_bind_container, R.id.iv_machine_scan, R.id.btn_machine_transaction_search,
                R.id.toolbar_right_dot};
        for (int id : pressed) {
            // The resource entry name is the failure message, so it names the view that did not
            // show.
            assertTrue(activity.getResources().getResourceEntryName(id), Ui.showsSomething(activity.findViewById(id)));
        }
        String text = Ui.screenText(activity);
        assertTrue(text, text.contains("下发") && text.contains("转库变更") && text.contains("全部") && text.contains("搜索"));

        // the POS type tab, then each entry opens my machines in its mode
        RecyclerView types = activity.findViewById(R.id.rv_product_first);
        // Tab 1 is selected before any entry is pressed, so every intent below reflects that
        // choice.
        Ui.press(types.findViewHolderForAdapterPosition(1).itemView);
        Intent all = pressAndTakeNext(activity.findViewById(R.id.fl_machine_all_container));
        assertEquals(MyMachineActivity.class.getName(), all.getComponent().getClassName());
        // The all-machines and not-bound entries both use mode 3 and differ only in
        // saveMachineStatus, "0,1,2" against "0".
        assertEquals(3, all.getIntExtra("machineOptionType", -1));
        assertEquals("0,1,2", all.getStringExtra("saveMachineStatus"));
        Intent noBind = pressAndTakeNext(activity.findViewById(R.id.fl_machine_no_bind_container));
        assertEquals(3, noBind.getIntExtra("machineOptionType", -1));
        assertEquals("0", noBind.getStringExtra("saveMachineStatus"));
        Intent deliver = pressAndTakeNext(activity.findViewById(R.id.tv_machine_deliver));
        assertEquals(MyMachineActivity.class.getName(), deliver.getComponent().getClassName());
        // Deliver is mode 0 and move is mode 1, while both list entries use mode 3.
        assertEquals(0, deliver.getIntExtra("machineOptionType", -1));
        Intent move = pressAndTakeNext(activity.findViewById(R.id.fl_machine_exchange));
        assertEquals(1, move.getIntExtra("machineOptionType", -1));
        assertEquals(1, move.getIntExtra("productId", -1)); // 电签POS, the type's product whose machines may be moved
        Intent scan = pressAndTakeNext(activity.findViewById(R.id.iv_machine_scan));
        assertEquals(MachineScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The home scan asks the scanner for type 4, against 1 and 2 for the selection screen's
        // range filter.
        assertEquals(4, scan.getIntExtra("scanFilterType", -1));
        // The typed serial is expected to be passed on unchanged as machineSn.
        Ui.type(activity, R.id.et_search, "DQ00000002");
        Intent search = pressAndTakeNext(activity.findViewById(R.id.btn_machine_transaction_search));
        assertEquals(MachineSearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("DQ00000002", search.getStringExtra("machineSn"));
        // The menu dot is pressed last, because it leaves a popup over the screen.
        Ui.press(activity.findViewById(R.id.toolbar_right_dot));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
