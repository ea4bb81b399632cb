/*
 * Model contract for a paged transaction list and for one transaction's detail by id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TransactionModel3 extends IModel{

    Observable<BaseJson> queryTransactionList(int pageIndex, int pageSize, int statusList);

    Observable<BaseJson> queryTransactionDetail(int id);
}
