/*
 * Model contract for orders by id, in full, or by filtered page, and for deleting one.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderModel3 extends IModel {
    Observable<BaseJson> queryOrderDetail(int orderId);
    Observable<BaseJson> queryOrderAll();
    /**
     * status, type and periodDateType are boxed and may be null, while keyType is a primitive.
     */
    Observable<BaseJson> queryOrderPage(int page, int pageSize, Integer status, Integer type, Integer periodDateType,int  keyType);

    Observable<BaseJson> deleteOrder(int orderId);
}
