/*
 * Model contract with two argument-free calls, a count and a list, each returning an Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderModel2 extends IModel {
    Observable<BaseJson> fetchOrderCount();

    Observable<BaseJson> fetchOrders();
}
