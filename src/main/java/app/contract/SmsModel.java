/*
 * Model contract with an argument-free status fetch and a two-string sendCode call, both returning
 * Observables.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface SmsModel extends IModel {
    Observable<BaseJson> fetchSmsStatus();

    Observable<BaseJson> sendCode(String first, String second);
}
