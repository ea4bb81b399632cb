/*
 * Model contract for orders: a full list, a filtered page, a summary, and deleting an order by id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface OrderListModel2 extends IModel {
    Observable<BaseJson> queryOrderAll();
    /**
     * All three filters are boxed Integers, so any of them may be null.
     */
    Observable<BaseJson> queryOrderPage(int page, int pageSize, Integer profitStatus, Integer transactionType, Integer dateRange);
    Observable<BaseJson> queryOrderSummary();

    Observable<BaseJson> deleteOrder(int id);
}
