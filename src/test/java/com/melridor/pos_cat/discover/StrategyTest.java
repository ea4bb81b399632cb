/*
 * Robolectric test of the strategy list and detail for the seeded partner on a fresh backend. The
 * list is checked for order once both items have arrived. The second row's click is followed
 * through its started intent into the detail screen, whose WebView is loaded with the strategy's
 * HTML.
 */
package com.melridor.pos_cat.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.StrategyActivity;
import com.melridor.pos_cat.mvp.ui.activity.StrategyDetailActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Strategies: the list, newest first, and one read in its detail. */
@RunWith(RobolectricTestRunner.class)
public class StrategyTest {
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
    public void readAStrategy() {
        StrategyActivity list = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        RecyclerView strategies = list.findViewById(R.id.rv_strategy);
        // Both strategies must have arrived before the order is checked; the settle lets their
        // rows lay out.
        Ui.waitFor(() -> strategies.getAdapter().getItemCount() == 2);
        Ui.settle(100);
        // The first visible text is the newest strategy's title, which proves newest-first order.
        assertEquals("如何提升商户活跃", Ui.visibleTexts(strategies).get(0));

        // With newest first, position 1 is the older strategy, whose id 1 the intent must carry.
        strategies.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(StrategyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", -1));

        StrategyDetailActivity detail = Robolectric.buildActivity(StrategyDetailActivity.class, next).setup().get();
        WebView page = detail.findViewById(R.id.wv_detail);
        // Robolectric's WebView shadow records loadDataWithBaseURL instead of rendering, and the
        // call happens only once the detail has come back from the server.
        Ui.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // data holds the HTML passed to that call, so the text is matched in its markup.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("第一步：完成实名认证。"));
    }
}
