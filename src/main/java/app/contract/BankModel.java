/*
 * Model contract with one call that takes two ints and returns an RxJava Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankModel extends IModel {
    Observable<BaseJson> fetchBankList(int first, int second);
}
