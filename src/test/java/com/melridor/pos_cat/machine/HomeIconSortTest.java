/*
 * Tests the home icon sort screen on a 360×800 dp phone against a fresh test backend with the
 * seeded user. Each test first puts the screen into edit mode through open(). It then taps lower
 * icons, deletes an upper one or presses done with gaps left. It checks the lower list's size, the
 * recorded topIcon/save call and the toast the screen shows.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.HomeIconSortActivity;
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

/**
 * Home icon sort (Home "更多"): the home page holds 9 icons; in edit mode icons are moved from the
 * list below into the blank slots and "完成" saves the order (topIcon/save), which the home page
 * then lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeIconSortTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so the recorded calls that saved() scans
     * belong to one test only.
     */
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
     * Waits until the lower list's adapter holds six icons, then presses tv_home_sort_done once to
     * enter edit mode. Every test starts from there, so the next press of that button is the save
     * attempt.
     */
    private HomeIconSortActivity open() {
        HomeIconSortActivity activity = Robolectric.buildActivity(HomeIconSortActivity.class).setup().get();
        RecyclerView bottom = activity.findViewById(R.id.rv_home_icon_sort_bottom_list);
        Ui.waitFor(() -> bottom.getAdapter() != null && bottom.getAdapter().getItemCount() == 6);
        activity.findViewById(R.id.tv_home_sort_done).performClick();
        return activity;
    }

    /**
     * True once any recorded call starts with topIcon/save. Matching the prefix keeps the check
     * independent of the query text that follows.
     */
    private boolean saved() {
        return backend.server.calls().stream().anyMatch(c -> c.startsWith("topIcon/save"));
    }

    @Test
    public void fillingTheBlankSlotsSavesTheNewOrder() {
        HomeIconSortActivity activity = open();
        RecyclerView bottom = activity.findViewById(R.id.rv_home_icon_sort_bottom_list);
        // Position 0 is tapped on each of the three passes because a tapped icon leaves the lower
        // list, so the next icon shifts into position 0.
        for (int i = 0; i < 3; i++) {
            // the first icon below, pressed once its picture (the server's pictures/icon_*.png) shows
            Ui.waitFor(() -> bottom.findViewHolderForAdapterPosition(0) != null
                    && Ui.showsSomething(bottom.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_home_bottom_img)));
            // Runs before every click in the loop, because the clicks otherwise follow one another
            // at once.
            Ui.waitOutTapGuard();
            bottom.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        activity.findViewById(R.id.tv_home_sort_done).performClick();
        Ui.waitFor(this::saved);
        // The save must carry nine ids in this exact order. The failure message prints every
        // recorded call, so a mismatch shows what was sent.
        assertTrue(backend.server.calls().toString(), backend.server.calls().contains("topIcon/save?{topIconStr=1,2,3,6,8,9,7,16,4}"));
        Ui.settle(200);
        // After saving, the button reads 编辑 again, which shows that edit mode has ended.
        assertEquals("编辑", ((android.widget.TextView) activity.findViewById(R.id.tv_home_sort_done)).getText().toString());
    }

    @Test
    public void anIconsDeleteInEditModePutsItBackBelow() {
        HomeIconSortActivity activity = open();
        Ui.settle(100);
        RecyclerView top = activity.findViewById(R.id.rv_home_icon_sort_top_list);
        RecyclerView bottom = activity.findViewById(R.id.rv_home_icon_sort_bottom_list);
        // Waits until the first top icon's picture shows before its delete mark is read, since
        // that holder's view is looked up again at once.
        Ui.waitFor(() -> Ui.showsSomething(top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_home_top_img)));
        View delete = top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_home_icon_sort_delete);
        assertTrue(Ui.showsSomething(delete));
        Ui.press(delete);
        // The lower list grows from six icons to seven, so the deleted icon went back below.
        assertEquals(7, bottom.getAdapter().getItemCount());
    }

    @Test
    public void blankSlotsLeftAreRefusedBeforeSaving() {
        HomeIconSortActivity activity = open();
        // open() left edit mode on with the blank slots still empty, so this press is refused with
        // a toast and no save call is recorded.
        activity.findViewById(R.id.tv_home_sort_done).performClick();
        Ui.settle(200);
        assertEquals("请补全首页功能入口", ShadowToast.getTextOfLatestToast());
        assertTrue(!saved());
    }
}
