/*
 * View contract that covers update info, update results, lesson detail, activity lists, a progress
 * display built from two ints, and an empty-lesson state.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.LessonDetailBean;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;
import com.melridor.pos_cat.mvp.model.entity.XinActivityBean;

import java.util.List;

/**
 * 课程数据视图接口
 */
public interface LessonView extends IView {
    /**
     * showUpdateInfo and showUpdateResult both take an UpdateInfoBean, so implementers tell the
     * two cases apart only by which callback is called.
     */
    void showUpdateInfo(UpdateInfoBean updateInfoBean);
    void showUpdateResult(UpdateInfoBean updateInfoBean);
    void showLessonDetail(LessonDetailBean lessonDetailBean);
    void showActivities(List<XinActivityBean> list);
    void showProgress(int consumePrice, int consumeStatus);
    void showEmptyLessons();
}
