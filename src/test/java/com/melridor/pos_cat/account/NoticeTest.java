package com.melridor.pos_cat.account;

import static com.melridor.pos_cat.account.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.NoticeListActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reading the notices: a page per group with its unread count, and marking a group read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private TestBackend backend;
    private NoticeListActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        Steps.passThrottle();
        activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The page of a notice group (groupType 1 system, 2 earnings, 3 mine). */
    private Fragment page(int groupType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == groupType) {
                return f;
            }
        }
        throw new AssertionError("no page for group " + groupType);
    }

    @Test
    public void theSystemNoticesAreListedWithTheirUnreadCount() {
        View systemPage = page(1).getView();
        Ui.waitFor(() -> Ui.screenText(systemPage).contains("系统升级通知"));
        String text = Ui.screenText(systemPage);
        assertTrue(text, text.contains("端午节放假安排"));
        assertFalse(text, text.contains("分润到账")); // an earnings notice, on the second page
        Ui.waitFor(() -> page(2).getView() != null && Ui.screenText(page(2).getView()).contains("分润到账"));
        TextView systemCount = activity.findViewById(R.id.tv_notice_count_0);
        assertEquals(View.VISIBLE, systemCount.getVisibility());
        assertEquals("2", systemCount.getText().toString());
    }

    @Test
    public void markingAllReadClearsTheGroupsCount() {
        TextView systemCount = activity.findViewById(R.id.tv_notice_count_0);
        Ui.waitFor(() -> "2".equals(systemCount.getText().toString()));
        tap(activity, R.id.tv_notice_read_all);
        Ui.waitFor(() -> systemCount.getVisibility() == View.GONE);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_notice_count_1)).getText().toString());
    }
}
