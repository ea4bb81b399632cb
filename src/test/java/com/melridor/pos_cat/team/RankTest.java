/*
 * Drives the ranking screens against an in-process backend with the seeded partner logged in. It
 * checks both what the screens show and what they ask the server. Each test builds its activities
 * with Robolectric and polls the main looper through Ui.waitFor until the server's answers arrive.
 */
package com.melridor.pos_cat.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverRankActivity;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverRankHomeActivity;
import com.melridor.pos_cat.mvp.ui.activity.RankActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rankings computed from the partners' trades: the boards, one board with the user's place, a month's list. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        // Must run before any activity is built, since start points the app's API domain at this
        // fresh server.
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void boardsOpenTheIncomeRankingWithTheUsersPlace() {
        DiscoverRankHomeActivity home = Robolectric.buildActivity(DiscoverRankHomeActivity.class).setup().get();
        Ui.waitFor(() -> Ui.screenText(home).contains("个人月收益排行"));
        RecyclerView boards = home.findViewById(R.id.rv_discover_rank_home);
        // The click follows the wait so the boards have already been filled from the server's
        // answer.
        boards.getChildAt(0).performClick();
        Intent open = Ui.waitForStartedActivity();
        assertEquals(DiscoverRankActivity.class.getName(), open.getComponent().getClassName());
        // Defaulting to -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(1, open.getIntExtra("type", -1));

        // The board is built from the captured intent, so it receives the same type extra the
        // boards screen sent.
        DiscoverRankActivity board = Robolectric.buildActivity(DiscoverRankActivity.class, open).setup().get();
        Ui.waitFor(() -> Ui.screenText(board).contains("张三 | 10000001"));
        assertTrue(Ui.screenText(board), Ui.screenText(board).contains("No.1"));
    }

    @Test
    public void monthRankingListsPeopleByNewMerchants() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("year", 2024).putExtra("month", 6);
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        RecyclerView rows = rank.findViewById(R.id.rv_rank_list);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() >= 4);
        // The year and month from the intent's extras must reach the request together with
        // rankType 0; on failure the message lists every recorded call.
        assertTrue(backend.server.calls().toString(), backend.server.calls().contains("data/rankList?{month=6, rankType=0, year=2024}"));
    }
}
