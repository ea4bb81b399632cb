/*
 * Model contract that fetches one task by id or a list by two ints, and submits four ints with
 * three strings.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TaskModel extends IModel {
    Observable<BaseJson> fetchTask(int id);

    Observable<BaseJson> fetchTaskList(int first, int second);

    Observable<BaseJson> submitTask(int first, int second, int third, int fourth, String fifth, String sixth, String seventh);
}
