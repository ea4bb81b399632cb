/*
 * Drives MyMachineActivity under Robolectric against a TestBackend that each test starts and logs
 * in before it runs and stops afterwards. Helpers open the screen with an intent that carries
 * machineOptionType and saveMachineStatus. They wait until a machine/list call has been made and
 * the list adapter holds rows, and they read private state by reflection, such as the
 * picked-machine list and the tip dialogs. Tests press views through Ui, then check the screen,
 * the intents it started, or the calls the fake server recorded along with its editable machine
 * data, which one test changes before the screen opens.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.view.custom_product.CustomProductTitleView;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;
import com.melridor.pos_cat.mvp.ui.activity.ConfirmMachineSwitchActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MyMachineActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * My machines (home icons 11 / 12): the machines the agent holds;
 * machines delivered to a partner are no longer listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MyMachineTest {
    /**
     * Assigned anew in setUp and stopped in tearDown; tests read its recorded calls and its
     * editable machine data through its server field.
     */
    private TestBackend backend;
    /**
     * Tracks activities opened with screens.open or screens.next so that tearDown can close them;
     * open() builds its activity directly and bypasses this tracker.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        // The backend has to be running before the seeded user can log in.
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Screens close while the server can still answer them, and only then does the server
        // stop.
        screens.closeAll();
        backend.stop();
    }

    /**
     * Waits for a machine/list call and also for a non-empty adapter, because the call alone does
     * not show that the rows are bound yet. Callers then look up position 0 and 1 view holders and
     * cast getData() items to MachineBean.
     */
    private BaseQuickAdapter<?, ?> listOf(MyMachineActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine/list"))
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * Opens the screen in mode 0 with status "0". The tips test shows that in this mode the cart
     * button reads 待下发.
     */
    private MyMachineActivity open() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyMachineActivity.class);
        intent.putExtra("machineOptionType", 0);
        intent.putExtra("saveMachineStatus", "0");
        return Robolectric.buildActivity(MyMachineActivity.class, intent).setup().get();
    }

    /** A tip of this screen (a DialogPlus field) is up and shows its words, 确定 and 取消 before either is pressed. */
    private static DialogPlus tip(MyMachineActivity activity, String field, String words) {
        // The dialog is read from the named private field of the activity, so it must be showing
        // before its holder views are checked; the 100 ms settle lets its buttons lay out.
        DialogPlus tip = ReflectionHelpers.getField(activity, field);
        assertTrue(field, tip.isShowing());
        Ui.settle(100);
        View yes = tip.getHolderView().findViewById(R.id.yes);
        View no = tip.getHolderView().findViewById(R.id.no);
        assertTrue(Ui.showsSomething(yes));
        assertEquals("确定", ((TextView) yes).getText().toString());
        assertTrue(Ui.showsSomething(no));
        assertEquals("取消", ((TextView) no).getText().toString());
        // A null text skips the wording check, as for changeProductTipDialog, whose text the
        // transfer test does not pin.
        if (words != null) {
            assertTrue(Ui.screenText(tip.getHolderView()), Ui.screenText(tip.getHolderView()).contains(words));
        }
        return tip;
    }

    /**
     * Presses yes or no and asserts that the dialog closed in either case.
     */
    private static void press(DialogPlus tip, int id) {
        Ui.press(tip.getHolderView().findViewById(id));
        assertFalse(tip.isShowing());
    }

    /**
     * Counts the activity's private selectedMachines list, which is the cart itself and not its
     * tv_chart_count label.
     */
    private static int picked(MyMachineActivity activity) {
        return ((List<?>) ReflectionHelpers.getField(activity, "selectedMachines")).size();
    }

    @Test
    public void listsTheAgentsMachines() {
        MyMachineActivity activity = open();
        BaseQuickAdapter<?, ?> adapter = listOf(activity);
        // at a phone's size: the rows and the filter button are in sight, the filter panel opens when pressed
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        Ui.settle(100);
        assertTrue(Ui.onScreen(list.findViewHolderForAdapterPosition(0).itemView));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.ll_filter)));
        // The filter's confirm button is out of sight until ll_filter is pressed.
        assertFalse(Ui.onScreen(activity.findViewById(R.id.tv_filter_confirm)));
        Ui.press(activity.findViewById(R.id.ll_filter));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.tv_filter_confirm)));
        // Every listed row must carry partnerId 1001, so no row from another partner appears.
        for (Object o : adapter.getData()) {
            assertEquals(1001, ((MachineBean) o).getPartnerId());
        }
        assertTrue(adapter.getData().stream().anyMatch(o -> ((MachineBean) o).getSn().equals("DQ00000004")));
        // the number fields' scans show and open the scanner for the start (1) and the end (2) number
        android.widget.ScrollView filters = activity.findViewById(R.id.sv_filter_container);
        // Scrolls the filter panel to its end so that the two scan icons are within reach before
        // they are checked and pressed.
        filters.scrollTo(0, filters.getChildAt(0).getHeight());
        Ui.settle(100);
        View startScan = activity.findViewById(R.id.iv_start_no_scan);
        View endScan = activity.findViewById(R.id.iv_end_no_scan);
        assertTrue(Ui.showsSomething(startScan));
        assertTrue(Ui.showsSomething(endScan));
        Ui.press(startScan);
        // The scanner is told which field to fill: 1 for the start number and 2 for the end
        // number; the search box's scan uses 0.
        assertEquals(1, Ui.waitForStartedActivity().getIntExtra("scanFilterType", -1));
        // Without this wait, the second press right after the first could be taken as a repeat tap
        // and dropped.
        Ui.waitOutTapGuard();
        Ui.press(endScan);
        assertEquals(2, Ui.waitForStartedActivity().getIntExtra("scanFilterType", -1));
    }

    @Test
    public void tipsConfirmClearingSwitchingAndLeaving() {
        MyMachineActivity activity = open();
        listOf(activity);
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        Ui.settle(100);
        // Row 0's select view is kept and pressed again later; each press picks that row into
        // whichever cart the current mode has.
        View pick = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select_status);
        Ui.press(pick);
        assertEquals(1, picked(activity));
        // 清空 in the opened cart asks first; 确定 empties it
        Ui.press(activity.findViewById(R.id.tv_deliver_btn));
        assertTrue(Ui.showsSomething(activity.findViewById(R.id.fl_clear_chart_container)));
        Ui.press(activity.findViewById(R.id.fl_clear_chart_container));
        press(tip(activity, "clearChartDialog", "确认清空已选下发列表？"), R.id.yes);
        assertEquals(0, picked(activity));
        // 转库变更 with DQ00000004 and DQ00000005 picked asks first; 取消 keeps both, 确定 empties the cart and turns the screen to 转库变更
        assertEquals("DQ00000004", ((MachineBean) listOf(activity).getData().get(0)).getSn());
        assertEquals("DQ00000005", ((MachineBean) listOf(activity).getData().get(1)).getSn());
        Ui.press(pick);
        Ui.press(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select_status));
        Ui.press(activity.findViewById(R.id.fl_change_option_type_container));
        press(tip(activity, "switchTipDialog", "选择转库变更操作会清空待下发机具列表，是否确认选择"), R.id.no);
        // After 取消 the cart label still counts both picks.
        assertEquals("2", Ui.text(activity, R.id.tv_chart_count));
        Ui.press(activity.findViewById(R.id.fl_change_option_type_container));
        press(tip(activity, "switchTipDialog", "选择转库变更操作会清空待下发机具列表，是否确认选择"), R.id.yes);
        assertEquals("待转库变更", Ui.text(activity, R.id.tv_deliver_btn));
        assertEquals("转库记录", Ui.text(activity, R.id.toolbar_right));
        // The settle lets the list rebind so that the rows' labels show the new mode.
        Ui.settle(100);
        assertEquals("0", Ui.text(activity, R.id.tv_chart_count));
        assertEquals("转库变更", Ui.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_select_status));
        assertEquals("转库变更", Ui.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_select_status));
        // the other way: 下发机具 with a machine picked asks first; 确定 empties the cart
        Ui.press(pick);
        Ui.press(activity.findViewById(R.id.fl_change_option_type_container));
        press(tip(activity, "switchTipDialog", "选择下发操作会清空待转库变更机具列表，是否确认选择"), R.id.yes);
        assertEquals("待下发", Ui.text(activity, R.id.tv_deliver_btn));
        Ui.settle(100);
        assertEquals("0", Ui.text(activity, R.id.tv_chart_count));
        assertEquals("下发机具", Ui.text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_select_status));
        // back with a machine picked asks first; 确定 leaves
        Ui.press(pick);
        Ui.press(activity.findViewById(R.id.imgv_back));
        press(tip(activity, "exitTipDialog", "退出页面会清空待下发机具列表，是否确认退出"), R.id.yes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanAndSearchShowAndWork() {
        MyMachineActivity activity = open();
        listOf(activity);
        Ui.settle(100);
        android.view.View scan = activity.findViewById(R.id.iv_scan);
        android.view.View search = activity.findViewById(R.id.tv_search);
        assertTrue(Ui.showsSomething(scan));
        assertTrue(Ui.showsSomething(search));
        // 搜索 with fewer than four letters asks for more; with a serial it asks the machine list for it
        Ui.type(activity, R.id.et_search, "DQ");
        Ui.press(search);
        assertEquals("请输入四位字母以上搜索", Ui.toastText());
        Ui.type(activity, R.id.et_search, "DQ00000004");
        // Typing the serial already sends a search. The call count taken next marks that point, so
        // the later wait can only pass on a call made by pressing 搜索.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machine/list") && c.contains("DQ00000004")));
        int before = backend.server.calls().size();
        // Keeps the press on 搜索 from counting as a repeat of an earlier tap.
        Ui.waitOutTapGuard();
        Ui.press(search);
        Ui.waitFor(() -> backend.server.calls().stream().skip(before).anyMatch(c -> c.startsWith("machine/list") && c.contains("DQ00000004")));
        // the scan opens the scanner for the search box (scanFilterType 0)
        Ui.press(scan);
        Intent next = Ui.waitForStartedActivity();
        assertEquals(MachineScanCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("scanFilterType", -1));
        // the camera reads the code on two frames before the scanner has closed: one search
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.view.ViewGroup rim = Robolectric.buildActivity(MachineScanCodeActivity.class, next).setup().get().findViewById(R.id.rim);
        // The camera view is taken as rim's last child.
        com.huawei.hms.hmsscankit.RemoteView camera = (com.huawei.hms.hmsscankit.RemoteView) rim.getChildAt(rim.getChildCount() - 1);
        int scanned = backend.server.calls().size();
        // The same code is read twice in a row. After 300 ms the count from the scanned mark must
        // be exactly one machine/list call with DQ00000001, so the second read adds no search.
        camera.onScanned("DQ00000001");
        camera.onScanned("DQ00000001");
        Ui.settle(300);
        assertEquals(1, backend.server.calls().stream().skip(scanned).filter(c -> c.startsWith("machine/list") && c.contains("DQ00000001")).count());
    }

    @Test
    public void allMachinesListNamesEachStatusAsTheServerSendsIt() {
        // the machine business page's "all machines" entry: list mode with every status
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyMachineActivity.class);
        intent.putExtra("productId", 1);
        // Mode 3 with statuses "0,1,2" lists every status, which here gives 12 rows.
        intent.putExtra("machineOptionType", 3);
        intent.putExtra("saveMachineStatus", "0,1,2");
        MyMachineActivity activity = Robolectric.buildActivity(MyMachineActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> adapter = listOf(activity);
        assertEquals(12, adapter.getData().size());
        // DQ00000001 activated, DQ00000003 bound, DQ00000004 not bound: each row as it is scrolled to
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        // Indexed by adapter position. Slot 1 is empty because the loop skips position 1 and
        // checks only 0, 2 and 3.
        String[] shown = {"已激活", "", "已绑定", "未绑定"};
        for (int i : new int[]{0, 2, 3}) {
            // Scrolling first makes sure the row's view holder exists before
            // findViewHolderForAdapterPosition reads it.
            list.scrollToPosition(i);
            Ui.settle(100);
            String text = Ui.screenText(list.findViewHolderForAdapterPosition(i).itemView);
            assertTrue(text, text.contains(shown[i]));
        }
    }

    @Test
    public void deliveredMachinesLeaveTheList() {
        // Changes the owner of the fourth seeded machine before the screen opens, so the first
        // list call already sees it; the assertion expects that entry to be DQ00000004.
        backend.server.state.partData("machine").getAsJsonArray("machines").get(3).getAsJsonObject().addProperty("ownerId", 2001);
        BaseQuickAdapter<?, ?> adapter = listOf(open());
        assertTrue(adapter.getData().stream().noneMatch(o -> ((MachineBean) o).getSn().equals("DQ00000004")));
    }

    /**
     * Scans the server's live machine JSON, so it reflects changes made by doMove. It returns -1
     * when no machine has that serial.
     */
    private int productOf(String sn) {
        for (JsonElement e : backend.server.state.partData("machine").getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("sn").getAsString().equals(sn)) return m.get("productId").getAsInt();
        }
        return -1;
    }

    @Test
    public void transferModeListsProductOnesMachinesAndChangesTwo() {
        // as the machine screen's 转库变更 opens it for the POS type (MachineTransactionTest)
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyMachineActivity.class);
        intent.putExtra("productId", 1);
        // Mode 1 is the transfer mode for product 1; screens.open is used so that screens.next can
        // pick up ConfirmMachineSwitchActivity later.
        intent.putExtra("machineOptionType", 1);
        intent.putExtra("saveMachineStatus", "0");
        intent.putExtra("productTypeId", 1);
        MyMachineActivity activity = screens.open(MyMachineActivity.class, intent);
        BaseQuickAdapter<?, ?> adapter = listOf(activity);
        RecyclerView list = activity.findViewById(R.id.rv_machine_list);
        Ui.settle(100);
        // 电签POS's machines may be moved (machineMoveProductEnter 1): the list shows, not the no-support panel
        assertTrue(Ui.onScreen(activity.findViewById(R.id.ll_machine_list_container)));
        String[] sns = new String[2];
        for (int i = 0; i < 2; i++) {
            sns[i] = ((MachineBean) adapter.getData().get(i)).getSn();
            // Both picked rows must belong to product 1 in the server data, and the final wait
            // checks that they move to product 2.
            assertEquals(1, productOf(sns[i]));
            android.view.View pick = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_select_status);
            assertTrue(Ui.showsSomething(pick));
            Ui.press(pick);
        }
        // 下发机具, another product and back each ask before they drop the two; 取消 keeps them
        Ui.press(activity.findViewById(R.id.fl_change_option_type_container));
        press(tip(activity, "switchTipDialog", "选择下发操作会清空待转库变更机具列表，是否确认选择"), R.id.no);
        // The product-type strip sits in a private CustomProductTitleView, which is read by
        // reflection to reach its top RecyclerView.
        RecyclerView productTypes = ((CustomProductTitleView) ReflectionHelpers.getField(activity, "customMachineTitleView")).getTopRecyclerView();
        assertTrue(Ui.screenText(productTypes.findViewHolderForAdapterPosition(0).itemView).contains("名优特新"));
        Ui.press(productTypes.findViewHolderForAdapterPosition(0).itemView);
        press(tip(activity, "changeProductTipDialog", null), R.id.no);
        Ui.press(activity.findViewById(R.id.imgv_back));
        press(tip(activity, "exitTipDialog", "退出页面会清空待转库变更机具列表，是否确认退出"), R.id.no);
        // After three tips cancelled with 取消, both picks remain and the screen is still open.
        assertEquals(2, picked(activity));
        assertFalse(activity.isFinishing());
        Ui.press(activity.findViewById(R.id.tv_deliver_btn));
        assertTrue(Ui.onScreen(activity.findViewById(R.id.tv_confirm_deliver_btn)));
        Ui.press(activity.findViewById(R.id.tv_confirm_deliver_btn));
        ConfirmMachineSwitchActivity confirm = screens.next(ConfirmMachineSwitchActivity.class);
        RecyclerView products = confirm.findViewById(R.id.rv_confirm_switch_product_list);
        // The confirm screen has to list exactly one target product; pressing it and then submit
        // sends machineMoveProduct/doMove.
        Ui.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1);
        Ui.settle(100);
        Ui.press(products.findViewHolderForAdapterPosition(0).itemView);
        Ui.press(confirm.findViewById(R.id.tv_confirm_switch_submit));
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("machineMoveProduct/doMove")));
        // Passes only when the server data shows both serials moved from product 1 to product 2.
        Ui.waitFor(() -> productOf(sns[0]) == 2 && productOf(sns[1]) == 2);
    }
}
