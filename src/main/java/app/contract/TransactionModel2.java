/*
 * Model contract with six transaction calls returning Observables of BaseJson: an argument-free
 * summary, list, page and detail calls taking two ints, a lookup by a key string between two ints,
 * and a nine-argument query.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TransactionModel2 extends IModel {
    Observable<BaseJson> fetchTransactionByKey(int first, String key, int second);

    Observable<BaseJson> fetchTransactionDetail(int first, int second);

    Observable<BaseJson> fetchTransactionPage(int first, int second);

    Observable<BaseJson> fetchTransactionSummary();

    Observable<BaseJson> fetchTransactions(int first, int second);

    Observable<BaseJson> queryTransactions(int first, int second, int third, boolean flag, int fourth, String keyword, int fifth, int sixth, int seventh);
}
