package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for report data; both calls take their date range as int values.
 */
public interface ReportModel extends IModel {

    /**
     * 加载报表数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param payType 支付类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadReport(int beginDate, int endDate, int payType);

    /**
     * 加载报表趋势数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadReportTrend(int beginDate, int endDate);
}
