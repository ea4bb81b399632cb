package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for summary data over a date range and pay type.
 */
public interface SummaryModel extends IModel {

    /**
     * 加载汇总数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param payType 支付类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadSummary(Integer beginDate, int endDate, int payType);
}
