/*
 * Model contract with two withdraw requests, status and detail, both keyed by an int id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface WithdrawModel extends IModel {
    Observable<BaseJson> queryWithdrawStatus(int id);
    Observable<BaseJson> queryWithdrawDetail(int id);
}
