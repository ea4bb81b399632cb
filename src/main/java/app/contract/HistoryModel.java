/*
 * Model contract for paged history, totals by year, month and partner number, and weekly and
 * monthly figures selected by year and month.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 历史数据分页与时间维度视图数据源接口
 */
public interface HistoryModel extends IModel {
    Observable<BaseJson> fetchHistory(int page, int size);
    Observable<BaseJson> fetchTotals(int year, int month, int partnerNo);

    Observable<BaseJson> fetchWeekly(int year, int month);

    Observable<BaseJson> fetchMonthly(int year, int month);
}
