/*
 * Model contract with three statistics calls: one by a type int, a detail by an int id, and a
 * range given by two ints.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface StatisticsModel extends IModel {
    Observable<BaseJson> fetchStatistics(int type);

    Observable<BaseJson> fetchStatisticsDetail(int id);

    Observable<BaseJson> fetchStatisticsRange(int first, int second);
}
