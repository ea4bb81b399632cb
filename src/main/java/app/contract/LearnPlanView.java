/*
 * View contract that shows learn plans, one lesson detail, a progress given as two ints, and a
 * plan status int.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.LearnPlanBean;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;

import java.util.List;

public interface LearnPlanView extends IView {
    void showLearnPlans(List<LearnPlanBean> list);

    void showLessonDetail(LessonDetailBean lessonDetailBean);

    void showPlanProgress(int first, int second);

    void showPlanStatus(int status);
}
