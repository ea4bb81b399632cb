package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for balance statistics and a single balance record looked up by id.
 */
public interface BalanceModel extends IModel {

    /**
     * 加载余额统计数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @param payType 支付类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadBalance(int beginDate, int endDate, int payType);

    /**
     * 加载余额记录详情
     * @param id 记录ID
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadBalanceDetail(int id);
}
