/*
 * Robolectric tests of the feedback screen, run against a local test backend with a seeded user
 * who is logged in. Each test starts from a FeedBackActivity whose type list has loaded three
 * types. It then drives the screen by typing, tapping and faking activity results, and checks both
 * the screen and the calls the backend recorded. The first test goes on to the feedback records
 * screen to find what it sent.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static com.melridor.pos_cat.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.FeedBackActivity;
import com.melridor.pos_cat.mvp.ui.activity.FeedBackListActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sending feedback of a chosen type, and finding it in the feedback records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FeedBackTest {
    private TestBackend backend;
    private FeedBackActivity activity;

    @Before
    public void setUp() {
        // A backend is started for every test and stopped in tearDown.
        backend = TestBackend.start();
        backend.loginSeededUser();
        Steps.passThrottle();
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.rv_feedback_type);
        // The tests expect the three types to be on screen when they begin, so setup waits for the
        // list to fill and not only for the activity.
        Ui.waitFor(() -> types.getAdapter().getItemCount() == 3);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sentFeedbackIsListedInTheRecords() { // of the first type, which starts chosen
        assertEquals("提交 | 反馈记录", Ui.text(activity, R.id.tv_feed_back_commit) + " | " + Ui.text(activity, R.id.tv_feed_back_list));
        RecyclerView types = activity.findViewById(R.id.rv_feedback_type);
        // At the 360 by 800 dp size set on the class, the first type and the commit button must
        // both be visible without scrolling.
        assertTrue(types.getChildCount() > 0 && Ui.onScreen(types.getChildAt(0)) && Ui.onScreen(activity.findViewById(R.id.tv_feed_back_commit)));
        type(activity, R.id.et_feed_content, "提现到账太慢了，请加快处理");
        tap(activity, R.id.tv_feed_back_commit);
        // The screen closes itself after a successful send, so the test waits for it to finish
        // before reading the backend's calls.
        Ui.waitFor(activity::isFinishing);
        // The first type starts chosen, so the save call must carry suggestTypeId=1; the full call
        // list becomes the failure message.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream().anyMatch(c -> c.startsWith("suggest/save_suggest") && c.contains("suggestTypeId=1")));

        Steps.passThrottle();
        // A second screen is built on its own after the send; it reads the records from the
        // backend, where the new feedback must now be.
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        RecyclerView records = list.findViewById(R.id.rv_feed_back_list);
        Ui.waitFor(() -> Ui.screenText(list).contains("提现到账太慢了，请加快处理"));
        // Only the one record sent here is expected, and the reply text is shown with it.
        assertEquals(1, records.getAdapter().getItemCount());
        assertTrue(Ui.screenText(list).contains("已收到您的反馈，请耐心等待我的回复。"));
    }

    @Test
    public void aPickedPictureIsTakenOutByItsDelete() throws Exception {
        RecyclerView pictures = activity.findViewById(R.id.rv_image_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) pictures.getAdapter();
        assertTrue(Ui.showsSomething(adapter.getFooterLayout())); // the add tile's picture
        // Pressing the add tile in the footer opens a chooser, whose select_photo_tv entry starts
        // the album.
        Ui.press(adapter.getFooterLayout());
        Ui.waitFor(() -> activity.findViewById(R.id.select_photo_tv) != null && activity.findViewById(R.id.select_photo_tv).isShown());
        activity.findViewById(R.id.select_photo_tv).performClick();
        Intent album = Ui.waitForStartedActivity();
        // The album's answer is faked by returning a picture file's Uri as the result of the
        // intent that was started.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Ui.pictureFile("feedback-"))));
        // Adapter positions count headers first, so the picture's row sits at
        // getHeaderLayoutCount(), not at 0.
        Ui.waitFor(() -> adapter.getData().size() == 1 && pictures.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()) != null);
        View item = pictures.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView;
        View delete = item.findViewById(R.id.iv_img_delete);
        assertTrue(Ui.showsSomething(delete));
        // its thumbnail takes its slot in the 80dp row (the picture itself is the OSS stand-in's address, which nothing serves), leaving 提交 on screen
        View thumbnail = item.findViewById(R.id.iv_img_feed);
        assertTrue(thumbnail.getHeight() > 0 && thumbnail.getHeight() <= pictures.getHeight() && Ui.onScreen(thumbnail) && Ui.onScreen(activity.findViewById(R.id.tv_feed_back_commit)));
        Ui.press(delete);
        // Delete takes the picture out of the adapter data at once, and the counter goes back to 0
        // of 4.
        assertEquals(0, adapter.getData().size());
        assertTrue(Ui.screenText(activity).contains("（0/4）"));
    }

    @Test
    public void feedbackShorterThanFiveCharactersIsNotSent() {
        // Three characters, below the five-character minimum.
        type(activity, R.id.et_feed_content, "太慢了");
        // The call count before the tap shows that the refused commit sent nothing to the backend.
        int calls = backend.server.calls().size();
        tap(activity, R.id.tv_feed_back_commit);
        Steps.awaitToast("意见不小于5个字");
        assertEquals(calls, backend.server.calls().size());
    }

    @Test
    public void typesShownBeforeStayWhenTheServerListsNone() {
        // Emptying the served type list before a second screen opens shows that the three types
        // already loaded are kept, including 功能建议 and 其他.
        JsonArray served = backend.server.state.array("suggestTypes");
        while (served.size() > 0) {
            served.remove(0);
        }
        Steps.passThrottle();
        FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView types = again.findViewById(R.id.rv_feedback_type);
        Ui.waitFor(() -> types.getAdapter().getItemCount() == 3);
        assertTrue(Ui.screenText(again).contains("功能建议") && Ui.screenText(again).contains("其他"));
    }
}
