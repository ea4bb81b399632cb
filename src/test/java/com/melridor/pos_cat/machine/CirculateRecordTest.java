/*
 * Runs the circulation record filter panel in Robolectric against a fresh test backend with the
 * seeded user logged in. It decides whether a status is kept only from the panel's visibility and
 * the colour of the status label's text, across confirm, reopen and reset.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.CirculateRecordActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The circulation records' filter (CirculateRecordActivity; no screen of the first commit starts
 * it and its code reads no extras, loads no records and adds no pages): the status chosen
 * (已发货) is kept by confirm and shown again when the filter opens; reset drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class CirculateRecordTest {
    /**
     * The backend is started and logged in anew before each test and stopped after it, so no
     * server state carries over from one test to the next.
     */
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

    /**
     * A status label counts as chosen only when its text is drawn exactly white, so any other
     * highlight colour makes this report false.
     */
    private static boolean chosen(CirculateRecordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor() == Color.WHITE;
    }

    @Test
    public void confirmKeepsTheStatusAndResetDropsIt() {
        CirculateRecordActivity activity = screens.open(CirculateRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CirculateRecordActivity.class));
        View panel = activity.findViewById(R.id.ll_select_condition_container);
        Ui.press(activity.findViewById(R.id.fl_exchange_record_select));
        assertEquals("已发货", Ui.text(activity, R.id.tv_circulate_exchange_2));
        Ui.press(activity.findViewById(R.id.tv_circulate_exchange_2));
        Ui.press(activity.findViewById(R.id.tv_partner_select_condition_confirm));
        // Confirm closes the panel, and the choice must outlive that closing.
        assertEquals(View.GONE, panel.getVisibility());

        Ui.press(activity.findViewById(R.id.fl_exchange_record_select));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Opening the panel again has to redraw the kept choice, which this colour check reads.
        assertTrue(chosen(activity, R.id.tv_circulate_exchange_2));
        // Reset also closes the panel and puts the title back to 筛选 instead of a status.
        Ui.press(activity.findViewById(R.id.tv_partner_select_condition_reset));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("筛选", Ui.text(activity, R.id.tv_filter_title));

        Ui.press(activity.findViewById(R.id.fl_exchange_record_select));
        // After reset, a third opening shows the same label as no longer chosen.
        assertFalse(chosen(activity, R.id.tv_circulate_exchange_2));
    }
}
