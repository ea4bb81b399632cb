/*
 * Model contract that looks up a bank card by its code string.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface BankCardModel extends IModel {

    Observable<BaseJson> queryBankCard(String bankCardCode);
}
