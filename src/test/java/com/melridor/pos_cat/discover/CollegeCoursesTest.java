/*
 * Robolectric tests of the college tab and course detail, each with the seeded partner logged in
 * on a fresh backend. The tab is opened by clicking it on Main. The tests wait for the course
 * list's adapter to reach its expected count before reading texts, because the rows arrive from
 * the server. A course row's click is checked through the intent it starts, and the detail is
 * built from that intent. An id the server does not know must give a toast and the empty page.
 */
package com.melridor.pos_cat.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.CourseDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** College (Main's discover tab): the course types and courses, and a course opened in its detail. */
@RunWith(RobolectricTestRunner.class)
public class CollegeCoursesTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // No throttle wait here; these tests start screens only through Robolectric builders and
        // row clicks.
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void browseCoursesAndOpenOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_tab_discover).performClick();
        RecyclerView courses = main.findViewById(R.id.rv_college);
        // a header row, then the courses of every type ("推荐课程", the synthetic type 0)
        Ui.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        // the advert dialog (type 7) shows the server's picture pictures/college_footer_1.png; its close takes it away
        Ui.waitFor(() -> main.findViewById(R.id.iv_adv) != null && Ui.showsSomething(main.findViewById(R.id.iv_adv)));
        // The advert dialog covers the list, so it is closed before the texts are read.
        Ui.press(main.findViewById(R.id.iv_close));
        // A short settle lets the dialog's removal and the list's layout finish before the screen
        // text is taken.
        Ui.settle(100);
        String text = Ui.screenText(courses);
        assertTrue(text, text.contains("认识POS业务") && text.contains("商户拓展技巧"));
        RecyclerView types = main.findViewById(R.id.rv_college_tab_show);
        assertTrue(Ui.screenText(types), Ui.screenText(types).contains("推荐课程") && Ui.screenText(types).contains("展业技巧"));

        // Position 0 is the header row, so position 1 is the first course, the one with id 1
        // checked below.
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = Ui.waitForStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("courseId", -1));

        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_course_title);
        // The title comes from the server after setup, so the test waits for it before checking
        // the other fields.
        Ui.waitFor(() -> "认识POS业务".equals(title.getText().toString()));
        assertEquals("2024-05-10 更新", ((TextView) detail.findViewById(R.id.tv_course_update_time)).getText().toString());
        // The column tab swaps in the lesson list; the settle below lets it lay out before its
        // text is read.
        detail.findViewById(R.id.tv_tab_column).performClick();
        Ui.settle(100);
        String lessons = Ui.screenText(detail.findViewById(R.id.rv_column));
        assertTrue(lessons, lessons.contains("什么是POS代理") && lessons.contains("如何添加商户"));
    }

    @Test
    public void aTypeShowsOnlyItsCourses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_tab_discover).performClick();
        RecyclerView courses = main.findViewById(R.id.rv_college);
        RecyclerView types = main.findViewById(R.id.rv_college_tab_show);
        Ui.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        Ui.settle(100);
        // tab 2 is "展业技巧" (type 2), behind the synthetic "推荐课程"
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Two items means the header plus the single course of type 2, down from three for all
        // types.
        Ui.waitFor(() -> courses.getAdapter().getItemCount() == 2);
        Ui.settle(100);
        String text = Ui.screenText(courses);
        assertTrue(text, text.contains("商户拓展技巧") && !text.contains("认识POS业务"));
        // The failure message lists every recorded call; the check requires the type's own request
        // with typeId=2, not a filter applied in the app.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream().anyMatch(c -> c.startsWith("course/get_course_by_type") && c.contains("typeId=2")));
    }

    @Test
    public void anUnknownCourseShowsTheEmptyPage() {
        // Id 99 is one the server does not have, so the screen must fall back to its empty state.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("courseId", 99)).setup().get();
        Ui.waitFor(() -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_empty_container).getVisibility());
    }
}
