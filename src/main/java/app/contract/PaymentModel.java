package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for payment channels, summaries and submitting a payment; every call returns a BaseJson
 * stream.
 */
public interface PaymentModel extends IModel {

    /**
     * 获取支付通道列表
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadPaymentChannels();

    /**
     * 获取收益汇总数据
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadPaymentSummary();

    /**
     * 提交支付
     * @param productId 产品ID
     * @param paymentMethod 支付方式
     * @param amount 支付金额
     * @param remark 备注
     * @param channelType 通道类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> submitPayment(int productId, int paymentMethod, double amount, String remark, int channelType);
}
