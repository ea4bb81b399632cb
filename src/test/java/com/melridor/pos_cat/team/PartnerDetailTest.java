/*
 * Opens the partner detail screen with the bundle a list row would send, and checks that its
 * figures and charts fill from the backend's sub-partner data. The gif library's package is
 * instrumented, with ShadowGifInfoHandle in place of its handle. The test waits for the
 * registration date and both charts, checks that the money chart has seven points and that the
 * data request carried the bundle's id. Pressing the six-month button must then reload the chart
 * with six points.
 */
package com.melridor.pos_cat.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.PartnerDetailActivity;
import com.melridor.pos_cat.testing.ShadowGifInfoHandle;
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
 * A partner opened from the partner list (the row's bundle, as MyPartnerActivity sends it): its
 * figures and its two charts come from the server's sub-partner data (data-team.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "pl.droidsonroids.gif", shadows = ShadowGifInfoHandle.class)
public class PartnerDetailTest {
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

    @Test
    public void openedPartnerShowsItsFiguresAndCharts() {
        // Filled with the keys a list row's bundle carries. The id 2001 must match the
        // subPartnerId the recorded call is checked for below.
        Bundle row = new Bundle();
        row.putInt("id", 2001);
        row.putString("name", "李四");
        row.putString("mobile", "13900000001");
        row.putString("mobileBlur", "139****0001");
        row.putString("icon", "");
        row.putString("referKey", "200001");
        row.putInt("isBigPos", 1);
        row.putInt("status", 1);
        row.putInt("productId", -1);
        row.putString("productName", "");
        row.putInt("productTypeId", -1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerDetailActivity.class).putExtras(row);
        PartnerDetailActivity activity = Robolectric.buildActivity(PartnerDetailActivity.class, intent).setup().get();

        TextView registered = activity.findViewById(R.id.tv_register_time);
        Ui.waitFor(() -> registered.getText().toString().contains("2024-02-01"));
        LineChart merchants = activity.findViewById(R.id.chart_team_merchant);
        LineChart money = activity.findViewById(R.id.chart_team_money);
        // getData stays null until a chart is given data, so both must be non-null before any
        // entry count is read.
        Ui.waitFor(() -> merchants.getData() != null && money.getData() != null);
        // the seven-day range: one point a day
        assertEquals(7, money.getData().getDataSetByIndex(0).getEntryCount());
        assertTrue(((TextView) activity.findViewById(R.id.tv_t0_num)).getText().toString().endsWith("笔"));
        // The recorded form is the path followed by its parameters, so this checks both the
        // endpoint and the id sent.
        assertTrue(backend.server.calls().toString(), backend.server.calls().contains("data/getSubPartnerData?{subPartnerId=2001}"));

        activity.findViewById(R.id.tv_money_six_month_btn).performClick();
        // Six points for the six-month range, against seven for the default seven-day range.
        Ui.waitFor(() -> money.getData().getDataSetByIndex(0).getEntryCount() == 6);
    }
}
