/*
 * Model contract with a two-int lesson fetch and a three-int progress fetch, both returning
 * Observables of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface LessonModel extends IModel {
    Observable<BaseJson> fetchLessons(int first, int second);

    Observable<BaseJson> fetchLessonProgress(int first, int second, int third);
}
