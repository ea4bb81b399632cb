package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for period data over a date range given as ints.
 */
public interface PeriodModel extends IModel {

    /**
     * 加载时间段数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadPeriodData(int beginDate, int endDate);
}
