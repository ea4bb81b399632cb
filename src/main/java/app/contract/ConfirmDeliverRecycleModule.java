package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GradeBean;

/**
 * View of the deliver confirmation screen (ConfirmDeliverRecycleActivity): the grade choices for
 * the receiving partner, the outcome of the deliver request, and a plain tip for refusals.
 */
public interface ConfirmDeliverRecycleModule extends IView {
    void showGradeInfo(GradeBean gradeInfo);

    /**
     * Carries no data. Closing stays a separate call, closePage, so success does not close the
     * page by itself.
     */
    void onDeliverSuccess();

    void showCommonTip(String content);

    void closePage();
}
