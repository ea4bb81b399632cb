/*
 * Each test logs in the seeded user against a local test backend and reaches the lesson article
 * the way a user would, from course 1's column tab. Plan changes are checked both on screen,
 * through the button text and the plan list, and in the backend's call log.
 */
package com.melridor.pos_cat.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.melridor.pos_cat.mvp.ui.activity.CourseDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.CourseLearnPlanActivity;
import com.melridor.pos_cat.mvp.ui.activity.LessonArticleActivity;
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

/**
 * Learn plan: an article lesson opened from its course is read and added to the plan; the plan
 * (college's "学习计划") lists it and takes it out again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LearnPlanTest {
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

    /** Opens course 1, taps its first lesson and returns the article screen it starts. */
    private LessonArticleActivity openArticle() {
        Bundle extras = new Bundle();
        extras.putInt("courseId", 1);
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // Switches to the column tab, whose list loads the course's two lessons.
        detail.findViewById(R.id.tv_tab_column).performClick();
        RecyclerView lessons = detail.findViewById(R.id.rv_column);
        Ui.waitFor(() -> lessons.getAdapter().getItemCount() == 2);
        Ui.settle(1100); // ActivityNavigator (ThrottleGuard) drops a start of the same screen within 1 s of the last
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric does not start the next screen itself, so the started intent is checked and
        // then built into an activity by hand.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(LessonArticleActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LessonArticleActivity.class, next).setup().get();
    }

    @Test
    public void theArticleLoadsNoPlainHttpContentIntoASecurePage() {
        WebView page = openArticle().findViewById(R.id.wv_article);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
    }

    @Test
    public void readAnArticleAndFollowItInTheLearnPlan() {
        LessonArticleActivity article = openArticle();
        assertEquals("什么是POS代理", ((TextView) article.findViewById(R.id.tv_lesson_name)).getText().toString());
        assertEquals("阅读时长：10分钟", ((TextView) article.findViewById(R.id.tv_read_time)).getText().toString());
        TextView planButton = article.findViewById(R.id.tv_add_course_learn_plan);
        // Before the press the lesson is not in the plan, so the button offers to add it.
        assertEquals("加入学习计划", planButton.getText().toString());

        article.findViewById(R.id.ll_add_course_learn_plan).performClick();
        // The button text flips once the backend accepts the save.
        Ui.waitFor(() -> "取消学习计划".equals(planButton.getText().toString()));

        CourseLearnPlanActivity plan = Robolectric.buildActivity(CourseLearnPlanActivity.class).setup().get();
        RecyclerView plans = plan.findViewById(R.id.rv_learn_plan);
        // The plan screen loads separately and must list exactly the one lesson just added.
        Ui.waitFor(() -> plans.getAdapter().getItemCount() == 1);
        Ui.settle(100);
        String row = Ui.screenText(plans);
        // The row shows both the lesson name and its course name.
        assertTrue(row, row.contains("什么是POS代理") && row.contains("认识POS业务"));

        // Cancels from the plan row itself, not from the article screen.
        plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_cancel_learn_plan).performClick();
        Ui.waitFor(() -> "取消学习计划成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row disappears right after the toast, without reopening the screen.
        assertEquals(0, countPlanRows(plans));
        // The delete request names lesson 11, the id of course 1's first lesson in the backend's
        // data.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream().anyMatch(c -> c.startsWith("course/delete_learn_plan") && c.contains("lessonId=11")));
    }

    @Test
    public void aLessonInThePlanOffersToCancel() {
        openArticle().findViewById(R.id.ll_add_course_learn_plan).performClick();
        // Waits for the save request rather than the button text, then lets its answer settle.
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("course/save_learn_plan")));
        Ui.settle(200);
        // the lesson answers learnType 0 now, so the article screen opens with the cancel button
        LessonArticleActivity again = openArticle();
        // Reopening goes through the same path, and the 1.1 s pause inside openArticle keeps the
        // repeated start of the lesson screen from being dropped.
        assertEquals("取消学习计划", ((TextView) again.findViewById(R.id.tv_add_course_learn_plan)).getText().toString());
    }

    /** Plan rows shown (the empty view, when set, is the adapter's only row). */
    private static int countPlanRows(RecyclerView plans) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) plans.getAdapter()).getData().size();
    }
}
