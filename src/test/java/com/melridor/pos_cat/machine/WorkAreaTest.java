/*
 * Exercises the work-area screen, built directly with Robolectric against a TestBackend whose
 * login token lets the test read back the saved user. Each picker row opens a dialog holding a
 * NumberPicker; the helpers find that wheel, turn it and confirm it, and the test waits for the
 * province or city list to load before each pick. The saved region is then checked twice: in the
 * recorded call string and in the server's user state.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.WorkAreaActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Work area (Setting "作业地区" while the partner has none, or any answer with code 49): the
 * provinces come from partner/getProList, choosing one loads its cities, and confirming a city saves
 * it (partner/saveRegion), which becomes the partner's region.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkAreaTest {
    private TestBackend backend;
    /**
     * The seeded user's login token, used after saving to find that user in the server state.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        token = backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Depth-first search for the first NumberPicker under the view, visiting children in index
     * order; returns null if there is none.
     */
    private static NumberPicker wheelIn(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = wheelIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the picker behind the given row, turns its wheel to the index and confirms. */
    private static void pick(WorkAreaActivity activity, int row, int index) {
        activity.findViewById(row).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // setValue picks the wheel entry at that index, and the dialog's own submit button then
        // applies it.
        wheelIn(picker.getWindow().getDecorView()).setValue(index);
        picker.findViewById(R.id.tv_common_pickerview_submit).performClick();
        Ui.settle(100);
    }

    private String text(WorkAreaActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAProvinceAndACitySavesTheWorkArea() {
        WorkAreaActivity activity = Robolectric.buildActivity(WorkAreaActivity.class).setup().get();
        Ui.waitFor(() -> backend.called("partner/getProList"));
        Ui.settle(200);
        // Index 1 of the seeded province list is 江苏省, and choosing it triggers
        // partner/getCityList.
        pick(activity, R.id.fl_work_area_province, 1);
        assertEquals("江苏省", text(activity, R.id.tv_work_area_province));
        Ui.waitFor(() -> backend.called("partner/getCityList"));
        Ui.settle(200);
        // Index 1 of that province's cities is 苏州市.
        pick(activity, R.id.fl_work_area_city, 1);
        assertEquals("苏州市", text(activity, R.id.tv_work_area_city));

        activity.findViewById(R.id.tv_work_area_confirm).performClick();
        Ui.waitFor(activity::isFinishing);
        // Calls are recorded as the path, a question mark and the parameter map, so the save sends
        // only cityId. On failure, the message lists every recorded call.
        assertTrue(backend.server.calls().toString(), backend.server.calls().contains("partner/saveRegion?{cityId=1202}"));
        // The server joins the province and city names to form the region name.
        assertEquals("江苏省苏州市", backend.server.state.userForToken(token).regionName);
    }

    @Test
    public void confirmingWithoutACityIsRefusedAndNothingIsSaved() {
        WorkAreaActivity activity = Robolectric.buildActivity(WorkAreaActivity.class).setup().get();
        Ui.waitFor(() -> backend.called("partner/getProList"));
        Ui.settle(200);
        // Opening the city picker with no province chosen gives a toast instead of a picker.
        activity.findViewById(R.id.fl_work_area_city).performClick();
        Ui.settle(100);
        assertEquals("请选择省", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_work_area_confirm).performClick();
        Ui.settle(300);
        assertEquals("请选择省和市", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches the server, and the screen stays open.
        assertFalse(backend.called("partner/saveRegion"));
        assertFalse(activity.isFinishing());
    }
}
