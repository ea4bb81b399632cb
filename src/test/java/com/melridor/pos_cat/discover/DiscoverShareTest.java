/*
 * Each test logs in the seeded user against a local test backend, builds the poster screen with
 * Robolectric, and waits for its three tabs. It then checks lists, dialogs and backend calls.
 * Requests are checked through the backend's call log, whose entries start with the API path and
 * include the parameters.
 */
package com.melridor.pos_cat.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverShareActivity;
import com.melridor.pos_cat.mvp.ui.adapter.InvitePagerAdapter;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Poster circle (home icon 5 "素材圈"): poster types as tabs, a poster gallery, short videos, keyword search. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverShareTest {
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

    private DiscoverShareActivity open() {
        DiscoverShareActivity activity = Robolectric.buildActivity(DiscoverShareActivity.class).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.rv_discover_share_tab);
        // The tabs load from the backend, so the screen is only usable once all three have
        // arrived.
        Ui.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 3);
        return activity;
    }

    private static RecyclerView visibleList(DiscoverShareActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void seeSharedPostersAndVideos() {
        DiscoverShareActivity activity = open();
        RecyclerView gallery = visibleList(activity, R.id.rv_discover_gallery);
        // The default tab shows three posters from the backend.
        Ui.waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 3);
        assertTrue(Ui.screenText(activity.findViewById(R.id.rv_discover_share_tab)).contains("短视频"));

        RecyclerView tabs = activity.findViewById(R.id.rv_discover_share_tab);
        // Lets the tab row lay out so that position 2, the short-video tab, has a view holder to
        // click.
        Ui.settle(100);
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        RecyclerView videos = visibleList(activity, R.id.rv_discover_video);
        Ui.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        Ui.settle(100);
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.settle(100);
        // the player dialog shows the video's title and length
        String dialog = Ui.screenText(activity);
        assertTrue(dialog, dialog.contains("三分钟了解电签POS") && dialog.contains("时长：03:00"));
        // The short-video tab asks for the poster list with typeId=3, and the call log is printed
        // if no call matches.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream().anyMatch(c -> c.startsWith("posters/get_posters_list") && c.contains("typeId=3")));
        // the dialog's close picture shows and closes it
        View close = activity.findViewById(R.id.iv_dialog_discover_video_close);
        assertTrue(Ui.showsSomething(close));
        Ui.press(close);
        // Waits until the dialog's duration text leaves the screen, which shows that the dialog
        // has closed.
        Ui.waitFor(() -> !Ui.screenText(activity).contains("时长：03:00"));
    }

    @Test
    public void aShortVideoIsSharedToWechatAndMoments() {
        DiscoverShareActivity activity = open();
        RecyclerView tabs = activity.findViewById(R.id.rv_discover_share_tab);
        Ui.settle(100);
        Ui.press(tabs.findViewHolderForAdapterPosition(2).itemView);
        RecyclerView videos = visibleList(activity, R.id.rv_discover_video);
        Ui.waitFor(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        Ui.press(videos.findViewHolderForAdapterPosition(0).itemView);
        // each share takes the cover's picture and counts the share
        Ui.press(activity.findViewById(R.id.ll_wx_person_share));
        Ui.press(activity.findViewById(R.id.ll_wx_circle_share));
        // Exactly two add_share calls are expected, one per press, so a missing or extra one fails
        // the wait.
        Ui.waitFor(() -> backend.server.calls().stream().filter(c -> c.startsWith("posters/add_share")).count() == 2);
    }

    @Test
    public void aShortKeywordIsRefused() {
        DiscoverShareActivity activity = open();
        EditText key = activity.findViewById(R.id.et_key);
        // Two Latin letters fall below the four-letter minimum that the refusal toast names.
        key.setText("ab");
        // Triggers the search as the keyboard's search key would.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(100);
        assertEquals("请输入两位汉字或四位字母以上搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKeywordNarrowsThePosters() {
        DiscoverShareActivity activity = open();
        RecyclerView gallery = visibleList(activity, R.id.rv_discover_gallery);
        Ui.waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 3);
        ((EditText) activity.findViewById(R.id.et_key)).setText("早安");
        // typing waits a second for more input before it searches
        Ui.waitFor(() -> gallery.getAdapter().getItemCount() == 2, 5000);
        // After the typing delay, the gallery narrows from three posters to two, and the list
        // request must have carried the keyword. The longer 5000 ms wait covers that delay.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream().anyMatch(c -> c.startsWith("posters/get_posters_list") && c.contains("keyword=早安")));
    }

    @Test
    public void theInviteCardPagerShowsTheCardsItIsGiven() {
        DiscoverShareActivity activity = open();
        // Two blank cards and no third argument, yet the pager still reports 127 pages.
        InvitePagerAdapter cards = new InvitePagerAdapter(activity, Arrays.asList(new DiscoverShareBean(), new DiscoverShareBean()), null);
        assertEquals(127, cards.getCount());
        FrameLayout pager = new FrameLayout(activity);
        // Position 5 lies past the two cards but still produces a card showing the seeded user's
        // referral code.
        cards.instantiateItem(pager, 5);
        assertTrue(Ui.screenText(pager), Ui.screenText(pager).contains("推荐码:10000001"));
    }
}
