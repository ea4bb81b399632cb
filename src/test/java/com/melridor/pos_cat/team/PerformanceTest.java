/*
 * Robolectric tests that drive the personal and partner performance screens against a local test
 * backend, which is started and logged in before each test and stopped after it. Each test builds
 * an activity, then polls with Ui.waitFor until either the screen text or the server's recorded
 * call log shows the expected state, and only then asserts. One test swaps the
 * data/personal_timedata handler for a failing one mid-test and reinstalls TeamHandler afterwards,
 * so paging after a failed load can be checked.
 */
package com.melridor.pos_cat.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.PartnerPerformanceActivity;
import com.melridor.pos_cat.mvp.ui.activity.PersonalPerformanceActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;
import server.TeamHandler;

/** Performance by day and by month (the day and month pages of the performance screens). */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
    /**
     * A new backend for each test; its server records every call and lets a test replace a path's
     * handler with register().
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        // Order matters: the backend must be running before the seeded user can be logged in
        // against it.
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so one test's server never leaks into the next.
        backend.stop();
    }

    @Test
    public void personalPerformanceListsDaysThenMonths() {
        PersonalPerformanceActivity activity = Robolectric.buildActivity(PersonalPerformanceActivity.class).setup().get();
        // newest day first: the business day of data.json
        Ui.waitFor(() -> Ui.screenText(activity).contains("06月20日"));
        // the team's trades with a T0 part that day: four partners, two products each
        View newest = ((RecyclerView) activity.findViewById(R.id.rv_performance_day_data)).getChildAt(0);
        assertEquals("06月20日", Ui.text(newest, R.id.tv_date));
        // The day row's trade-count cell, with the unit suffix the screen adds.
        assertEquals("8 笔", Ui.text(newest, R.id.tv_to_money_num));
        ((ViewPager) activity.findViewById(R.id.vp_performance)).setCurrentItem(1);
        // Moving the pager to its second page is what triggers the month request; the match is a
        // substring of the whole call log's toString, so productId 0 and timeType 2 must appear in
        // that order inside one logged call.
        Ui.waitFor(() -> backend.server.calls().toString().contains("data/personal_timedata?{productId=0, timeType=2"));
    }

    @Test
    public void aDayPageThatFailedIsShownByTheNextPullUp() {
        PersonalPerformanceActivity activity = Robolectric.buildActivity(PersonalPerformanceActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.rv_performance_day_data);
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_performance_day_data);
        // A first page holds ten days; waiting for the adapter to exist and reach ten ensures the
        // first load is done before its handler is replaced.
        Ui.waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 10);
        // the second page of days fails once while it is pulled up
        backend.server.register("data/personal_timedata", c -> ApiServer.Reply.fail("网络繁忙，请稍后重试"));
        // Scrolling far past the end starts the load-more at once, so the state can be checked as
        // Loading on the next line.
        days.scrollBy(0, 100000);
        assertEquals(RefreshState.Loading, refresh.getState());
        // The failed page returns the layout to None rather than leaving it loading.
        Ui.waitFor(() -> refresh.getState() == RefreshState.None);
        // the next pull up shows the days after 06月11日, from 06月10日 on
        new TeamHandler().install(backend.server);
        // A small scroll up moves the list off its end, so the following long scroll reaches the
        // end again and starts a new pull-up.
        days.scrollBy(0, -100);
        days.scrollBy(0, 100000);
        // Twenty items means the retried page of ten was appended to the first ten, not put in
        // their place.
        Ui.waitFor(() -> days.getAdapter().getItemCount() == 20);
        days.scrollToPosition(10);
        Ui.settle(100);
        // Position 10 is the first row of the second page; it has to be the day right after the
        // first page's last day, which shows the failed page was requested again and not skipped.
        assertEquals("06月10日", Ui.text(days.findViewHolderForAdapterPosition(10).itemView, R.id.tv_date));
    }

    @Test
    public void partnerPerformanceShowsTheTotals() {
        // The type extra is expected to reach the server as detailType, so type 2 with productId 1
        // must produce the exact call checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerPerformanceActivity.class).putExtra("type", 2).putExtra("productId", 1);
        PartnerPerformanceActivity activity = Robolectric.buildActivity(PartnerPerformanceActivity.class, intent).setup().get();
        Ui.waitFor(() -> backend.server.calls().contains("data/personal_detaildata?{detailType=2, productId=1}"));
        android.widget.TextView total = activity.findViewById(R.id.tv_performance_total_money);
        Ui.waitFor(() -> total.getText().length() > 0);
        // Passing the text as the message makes a failure show what was actually displayed; the
        // total may hold only digits, dots and commas.
        assertTrue(total.getText().toString(), total.getText().toString().matches("[0-9.,]+"));
    }
}
