/*
 * Model contract for wallet data. It has five queries that take no arguments, three queries that
 * each take one params string, and two submits, withdraw and transfer. Both submits carry a
 * password string, and both pass the amount as a String rather than a number.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface WalletModel2 extends IModel {
    Observable<BaseJson> queryWalletAll();
    Observable<BaseJson> queryWalletBalance();
    Observable<BaseJson> queryWalletFlow(String params);
    Observable<BaseJson> queryWalletDetail(String params);
    Observable<BaseJson> queryWalletFee();
    Observable<BaseJson> queryWalletLimit();
    Observable<BaseJson> queryWalletStatus();
    Observable<BaseJson> queryWalletRecord(String params);
    Observable<BaseJson> submitWithdraw(String amount, String password);
    Observable<BaseJson> submitTransfer(String amount, String phone, String name, String password);
}
