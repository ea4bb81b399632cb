/*
 * Model contract that fetches either one course by int id or the whole course list, each as an
 * Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface CourseModel extends IModel {
    Observable<BaseJson> fetchCourseDetail(int courseId);

    Observable<BaseJson> fetchCourseList();
}
