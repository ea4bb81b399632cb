package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for balance summaries and the items behind one record id.
 */
public interface BalanceSummaryModel extends IModel {

    /**
     * 加载余额汇总数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param payType 支付类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadBalanceSummary(int beginDate, int endDate, int payType);

    /**
     * 加载余额记录明细
     * @param id 记录ID
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadBalanceItems(int id);
}
