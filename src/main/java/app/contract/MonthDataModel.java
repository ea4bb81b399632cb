package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for month data over a date range given as ints.
 */
public interface MonthDataModel extends IModel {

    /**
     * 加载月数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadMonthData(int beginDate, int endDate);
}
