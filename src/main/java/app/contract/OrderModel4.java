/*
 * Model contract with two order queries, both returning Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 订单数据源接口
 */
public interface OrderModel4 extends IModel {
    Observable<BaseJson> fetchOrders(int pageSize, int needFlag, int changeStatus, String integralType, String integralStatus);

    /**
     * Takes twelve positional arguments, ten of them int. Their order must match exactly, because
     * the compiler cannot catch swapped ints.
     */
    Observable<BaseJson> fetchOrderPage(int partnerType, int userType, int status, int pageType, int kind, String merchantNo, int pageSize, String machineSn, int year, int pageNum, int minute, int month);
}
