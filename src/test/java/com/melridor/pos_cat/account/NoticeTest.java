/*
 * Robolectric tests of the notice list, run against a local test backend with a seeded user who is
 * logged in. The screen is a ViewPager of three notice groups, each with an unread count on its
 * tab. Most tests read the pages straight from the pager adapter and wait on their text, then act
 * on rows. They check the counts, the backend calls or the screen that opens. Screens tracks the
 * activities opened through it, so tearDown can close them before the backend stops.
 */
package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.ExchangeRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.mvp.ui.activity.NoticeListActivity;
import com.melridor.pos_cat.mvp.ui.activity.WalletIncomeListActivity;
import com.melridor.pos_cat.testing.Screens;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reading the notices: a page per group with its unread count, and marking a group read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private TestBackend backend;
    private NoticeListActivity activity;
    /**
     * Activities opened with screens.open are closed in tearDown; the one built in setUp is not
     * opened through it.
     */
    private final Screens screens = new Screens();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        Steps.passThrottle();
        activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        backend.stop();
    }

    /** The page under a tab (0 系统通知, 1 收益通知, 2 我的通知). */
    private Fragment page(int tab) {
        // Reads whatever screen the activity field holds; a page's view can be null until the
        // pager has created it, which is why page 1 is polled for a non-null view.
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vp_notice_list)).getAdapter()).getItem(tab);
    }

    @Test
    public void theSystemNoticesAreListedWithTheirUnreadCount() {
        View systemPage = page(0).getView();
        Ui.waitFor(() -> Ui.screenText(systemPage).contains("系统升级通知"));
        String text = Ui.screenText(systemPage);
        assertTrue(text, text.contains("端午节放假安排"));
        assertFalse(text, text.contains("分润到账")); // an earnings notice, on the second page
        Ui.waitFor(() -> page(1).getView() != null && Ui.screenText(page(1).getView()).contains("分润到账"));
        TextView systemCount = activity.findViewById(R.id.tv_notice_count_0);
        assertEquals(View.VISIBLE, systemCount.getVisibility());
        // The system group has two unread notices, and that count is shown on its tab.
        assertEquals("2", systemCount.getText().toString());
    }

    @Test
    public void markingAllReadClearsTheGroupsCount() {
        TextView systemCount = activity.findViewById(R.id.tv_notice_count_0);
        Ui.waitFor(() -> "2".equals(systemCount.getText().toString()));
        // Read-all marks only the group on screen: tab 0's count goes away while tab 1 keeps its
        // 1.
        tap(activity, R.id.tv_notice_read_all);
        Ui.waitFor(() -> systemCount.getVisibility() == View.GONE);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_notice_count_1)).getText().toString());
    }

    @Test
    public void theHomeMessageIconOpensTheSystemNotices() {
        MainActivity main = screens.open(MainActivity.class, new Intent());
        // Waiting for the unread-count call and letting the screen settle means the home screen
        // has finished loading its counts before the icon is tapped.
        Ui.waitFor(() -> backend.called("notice/neonotice_num"));
        Ui.settle(300);
        main.findViewById(R.id.iv_home_message).performClick();
        NoticeListActivity notices = screens.next(NoticeListActivity.class);
        // The message icon opens the notices on the first tab.
        assertEquals(0, ((ViewPager) notices.findViewById(R.id.vp_notice_list)).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aNoticesDeleteRemovesIt() {
        View systemPage = page(0).getView();
        Ui.waitFor(() -> Ui.screenText(systemPage).contains("系统升级通知"));
        RecyclerView rows = systemPage.findViewById(R.id.rv_notice_list);
        int before = rows.getAdapter().getItemCount();
        // The row's delete action is pressed directly; the test checks that it is visible and
        // labelled 删除 first.
        View delete = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_right_menu);
        assertTrue(Ui.showsSomething(delete));
        assertEquals("删除", Ui.screenText(delete));
        Ui.press(delete);
        // The list must shrink by one row, the deleted title must be gone, and the backend must
        // have been asked to delete it.
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == before - 1);
        assertFalse(Ui.screenText(systemPage).contains("系统升级通知"));
        assertTrue(backend.called("notice/read_or_delete"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void tappingASystemNoticeOpensTheEarnings() {
        View systemPage = page(0).getView();
        Ui.waitFor(() -> Ui.screenText(systemPage).contains("系统升级通知"));
        RecyclerView rows = systemPage.findViewById(R.id.rv_notice_list);
        // rl_notification_content is the part of the row that navigates; for this system notice it
        // leads to the earnings list.
        View content = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_notification_content);
        assertTrue(Ui.showsSomething(content));
        content.performClick();
        WalletIncomeListActivity earnings = screens.next(WalletIncomeListActivity.class);
        Ui.waitFor(() -> Ui.screenText(earnings).contains("交易分润"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void tappingAnExchangeNoticeWithoutDetailsOpensTheExchangeRecords() {
        // a newer system notice: an exchange done (type 8) that names no record (expandData "")
        JsonObject notice = new JsonObject();
        // The notice is added to the backend's notice state before a new list screen opens, so it
        // is served with the others; pressing row 0 later means it is expected to be listed first.
        notice.addProperty("id", 5);
        notice.addProperty("groupType", 2);
        notice.addProperty("type", 8);
        notice.addProperty("title", "兑换成功");
        notice.addProperty("detail", "您的兑换已完成。");
        notice.addProperty("icon", "");
        notice.addProperty("createTime", "2024-06-19 10:00:00");
        notice.addProperty("expandData", "");
        backend.server.state.array("notices").add(notice);
        // Opened through screens so tearDown closes it; activity is replaced so that page() reads
        // from this screen.
        activity = screens.open(NoticeListActivity.class, new Intent());
        View systemPage = page(0).getView();
        Ui.waitFor(() -> Ui.screenText(systemPage).contains("兑换成功"));
        RecyclerView rows = systemPage.findViewById(R.id.rv_notice_list);
        Ui.press(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_notification_content));
        // Only the intent that was started is checked; the exchange records screen itself is never
        // built.
        assertEquals(ExchangeRecordActivity.class.getName(), Ui.waitForStartedActivity().getComponent().getClassName());
    }
}
