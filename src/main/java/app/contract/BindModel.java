/*
 * Model contract pairing a three-string bind call with a two-string unbind call, both returning
 * Observables of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface BindModel extends IModel {
    Observable<BaseJson> bindMachine(String first, String second, String third);

    Observable<BaseJson> unbindMachine(String first, String second);
}
