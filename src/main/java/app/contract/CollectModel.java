package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for submitting a collection with an amount, password, payment method and remark.
 */
public interface CollectModel extends IModel {

    /**
     * 提交收款
     * @param amount 收款金额
     * @param password 支付密码
     * @param paymentMethod 支付方式
     * @param remark 备注
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> submitCollect(int amount, String password, int paymentMethod, String remark);
}
