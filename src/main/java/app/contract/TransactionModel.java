package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for transaction queries by day range, by year and month, and for totals.
 */
public interface TransactionModel extends IModel {

    /**
     * 按天查询交易记录
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param page 页码
     * @param size 每页大小
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryTransactionsByDay(int beginDate, int endDate, int page, int size);

    /**
     * 按月份查询交易记录
     * @param year 年份
     * @param month 月份
     * @param page 页码
     * @param size 每页大小
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryTransactionsByMonth(int year, int month, int page, int size);

    /**
     * 查询交易总额
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param payType 支付类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryTransactionTotal(int beginDate, int endDate, int payType);
}
