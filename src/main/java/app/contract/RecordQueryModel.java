package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for querying transaction records; the dates are passed as int values, not strings.
 */
public interface RecordQueryModel extends IModel {

    /**
     * 查询交易记录
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param page 页码
     * @param size 每页大小
     * @param payType 支付类型
     * @param keyword 关键字
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryRecords(int beginDate, int endDate, int page, int size, int payType, String keyword);

    /**
     * 查询交易记录详情
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param keyword 关键字
     * @param page 页码
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryRecordDetail(int beginDate, int endDate, String keyword, int page);
}
