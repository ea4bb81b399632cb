/*
 * Model contract with one call that fetches wallet records by two ints.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface WalletModel extends IModel {
    Observable<BaseJson> fetchWalletRecords(int first, int second);
}
