package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for receipt queries and the receipt total.
 */
public interface ReceiptModel extends IModel {

    /**
     * 查询收据
     * @param payType 支付类型
     * @param beginDate 开始日期
     * @param endDate 结束日期
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryReceipts(int payType, String beginDate, String endDate);

    /**
     * 查询收据总数
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> queryReceiptTotal();
}
