package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for settlement data over an int date range and for submitting a settlement.
 */
public interface SettlementModel extends IModel {

    /**
     * 加载结算数据
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadSettlement(int beginDate, int endDate);

    /**
     * 提交结算
     * @param amount 结算金额
     * @param password 支付密码
     * @param paymentMethod 支付方式
     * @param remark 备注
     * @param channelType 通道类型
     * @param type 类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> submitSettlement(int amount, String password, int paymentMethod, String remark,
                                          int channelType, int type);
}
