/*
 * Drives the business-line screen end to end under Robolectric, against a TestBackend that is
 * started and logged in before each test and stopped after it. Each test reaches the screen the
 * way a partner does, from Main's mine tab, and waits until the list holds both seeded products.
 * It then acts on rows through their view holders and checks two things: the text the list shows,
 * and the product rule the server stores. Sorting is driven through the screen's own
 * ItemTouchHelper callback, and the server's recorded call strings show which requests the screen
 * sent.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.PartakeBusinessActivity;
import com.melridor.pos_cat.mvp.ui.activity.WebActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * My business lines (Mine -> "我的业务线" -> PartakeBusinessActivity): the partner's products of
 * the rule are listed in their order; in move mode a product dragged above another is saved in its
 * new place; a product switched off goes to the end of the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PartakeBusinessTest {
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

    /**
     * Reads the live partnerProducts array of the server's first product rule. Edits made to it
     * before a screen opens change what the screen loads, and reads made after an action show what
     * the screen saved.
     */
    private JsonArray products() {
        return backend.server.state.array("productRules").get(0).getAsJsonObject().getAsJsonArray("partnerProducts");
    }

    /**
     * Opens the screen through Main rather than directly, so the screen receives the intent the
     * app itself builds. That started intent is first checked to name PartakeBusinessActivity and
     * is then used to build the screen.
     */
    private PartakeBusinessActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_tab_mine).performClick();
        Ui.settle(200);
        main.findViewById(R.id.rl_mine_product).performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(PartakeBusinessActivity.class.getName(), next.getComponent().getClassName());
        PartakeBusinessActivity screen = Robolectric.buildActivity(PartakeBusinessActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_pb);
        // Waiting for exactly two items, the seeded count, means the products have arrived and not
        // just the adapter.
        Ui.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A layout pass is requested so the rows get bound; until one has run,
        // findViewHolderForAdapterPosition returns null for position 1.
        list.requestLayout();
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        return screen;
    }

    /**
     * Drags a row over the one above it: the screen's drag callback is called the way
     * RecyclerView's ItemTouchHelper calls it on a long-press drag (movement flags, onMove, then
     * clearView on the drop); the gesture itself is the device's.
     */
    private static void dragUp(RecyclerView list, int from) throws Exception {
        // ItemTouchHelper attaches itself to the list as an item decoration, so it is found among
        // the decorations; if several are attached, the last one wins.
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        // The callback is private to ItemTouchHelper, so it is read by reflection from the
        // mCallback field. If no helper was found, helper stays null and this read fails.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) f.get(helper);
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder target = list.findViewHolderForAdapterPosition(from - 1);
        // Non-zero movement flags mean the row may be dragged. onMove returning true means the
        // swap was accepted, and clearView is the drop that ends the drag.
        assertTrue(callback.getMovementFlags(list, dragged) != 0);
        assertTrue(callback.onMove(list, dragged, target));
        callback.clearView(list, dragged);
        Ui.settle(100);
    }

    @Test
    public void aProductDraggedUpIsSavedInItsNewPlace() throws Exception {
        PartakeBusinessActivity screen = openFromMine();
        RecyclerView list = screen.findViewById(R.id.rv_pb);
        // The list's text is the assertion message, so a failure shows the order the screen
        // actually had.
        assertTrue(Ui.screenText(list), Ui.screenText(list).matches(".*电签POS.*大POS.*"));
        // the first tap shows the move handles, the second saves the order
        screen.findViewById(R.id.ll_partake_business_products_edit).performClick();
        Ui.settle(100);
        // Laying out again rebinds the rows, so the move handle that edit mode turns on is present
        // on the bound row.
        list.requestLayout();
        Ui.settle(100);
        assertTrue(Ui.showsSomething(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item_pb_list_move)));
        // the tabs are covered until the order is saved
        View tabsCover = screen.findViewById(R.id.view_partake_business_tab);
        assertTrue(Ui.showsSomething(tabsCover));
        Ui.press(tabsCover);
        // While sorting, pressing the cover over the tabs gives this toast instead of switching
        // tab.
        assertEquals("请先完成排序", ShadowToast.getTextOfLatestToast());
        // Moves the second row, 大POS, above the first.
        dragUp(list, 1);
        assertTrue(Ui.screenText(list), Ui.screenText(list).matches(".*大POS.*电签POS.*"));
        screen.findViewById(R.id.ll_partake_business_products_edit).performClick();
        // Saving is asynchronous, so the test waits for the recorded product/setSort call plus a
        // further settle before it reads the server's state.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("product/setSort")));
        Ui.settle(200);
        assertEquals("大POS", products().get(0).getAsJsonObject().get("productName").getAsString());
        assertEquals("电签POS", products().get(1).getAsJsonObject().get("productName").getAsString());
        // Once the order is saved, the cover over the tabs is removed.
        assertEquals(View.GONE, screen.findViewById(R.id.view_partake_business_tab).getVisibility());
    }

    @Test
    public void aProductSwitchedOffGoesLast() {
        PartakeBusinessActivity screen = openFromMine();
        RecyclerView list = screen.findViewById(R.id.rv_pb);
        // the toolbar's sort/done switch: the second tap leaves the sort mode and shows the switches
        screen.findViewById(R.id.toolbar_right).performClick();
        Ui.settle(200);
        screen.findViewById(R.id.toolbar_right).performClick();
        Ui.settle(200);
        // After the two taps the label reads 排序 again, which means sort mode is off and the row
        // switches are shown.
        assertEquals("排序", ((android.widget.TextView) screen.findViewById(R.id.toolbar_right)).getText().toString());
        list.requestLayout();
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View firstSwitch = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_item_pb_list);
        assertTrue(firstSwitch.isShown());
        firstSwitch.performClick();
        // The first row's switch sends product/handle with type=0.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("product/handle") && c.contains("type=0")));
        // The switched-off product was first and now follows 大POS.
        Ui.waitFor(() -> Ui.screenText(list).matches(".*大POS.*电签POS.*"));
        // On the server, the first stored product has its sort cleared to JSON null.
        assertTrue(products().get(0).getAsJsonObject().get("sort").isJsonNull());
    }

    @Test
    public void aProductsDetailAndReadingOpen() {
        PartakeBusinessActivity screen = openFromMine();
        RecyclerView list = screen.findViewById(R.id.rv_pb);
        // each product's icon, once loaded, keeps the row's size: both products' icons and names stay on screen
        for (int i = 0; i < 2; i++) {
            int at = i;
            // The wait also requires that no layout is pending, because the rows are only measured
            // once the layout has run.
            Ui.waitFor(() -> list.findViewHolderForAdapterPosition(at) != null && !list.isLayoutRequested()
                    && ((ImageView) list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.civ_item_pb_list)).getDrawable() != null);
            View item = list.findViewHolderForAdapterPosition(at).itemView;
            assertTrue(Ui.showsSomething(item.findViewById(R.id.civ_item_pb_list)) && Ui.onScreen(item.findViewById(R.id.tv_item_pb_list_title)));
        }
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View detail = row.findViewById(R.id.ll_item_pb_list_detail);
        assertTrue(Ui.showsSomething(detail));
        Ui.press(detail);
        // The detail link starts a WebActivity.
        assertEquals(WebActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
        View reading = row.findViewById(R.id.ll_item_pb_list_jiedu);
        assertTrue(Ui.showsSomething(reading));
        Ui.press(reading);
        // The reading link calls common/validate_edition; the test ends at that call.
        Ui.waitFor(() -> backend.called("common/validate_edition"));
    }

    @Test
    public void sortingNeedsTwoOpenProducts() {
        // Clearing the second product's sort before the screen opens leaves a null sort, as a
        // switched-off product has in aProductSwitchedOffGoesLast, so only one product counts as
        // open.
        products().get(1).getAsJsonObject().add("sort", JsonNull.INSTANCE);
        PartakeBusinessActivity screen = openFromMine();
        screen.findViewById(R.id.toolbar_right).performClick();
        Ui.settle(200);
        // With one open product, the toolbar's sort tap is refused with this toast.
        assertEquals("开通业务数量较少，暂不支持排序", ShadowToast.getTextOfLatestToast());
    }
}
