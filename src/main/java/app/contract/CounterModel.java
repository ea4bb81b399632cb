/*
 * Model contract for counter queries. One takes two Integer ids that may be null; the other takes
 * no arguments.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 计数/统计数据源接口
 */
public interface CounterModel extends IModel {
    Observable<BaseJson> fetchCounters(Integer activityId, Integer rechargeId);
    Observable<BaseJson> fetchTotalCounts();
}
