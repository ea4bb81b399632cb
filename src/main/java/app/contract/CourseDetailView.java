/*
 * View contract a presenter calls to show course and lesson details, their progress values and a
 * failure state; showCourseProgress takes one int, while showLessonProgress takes two.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.CourseDetailBean;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;

public interface CourseDetailView extends IView {
    void showCourseDetail(CourseDetailBean courseDetailBean);

    void showCourseProgress(int progress);

    void showLessonDetail(LessonDetailBean lessonDetailBean);

    void showLessonProgress(int first, int second);

    /**
     * The course could not be loaded (a failed answer).
     */
    void showDetailError();
}
