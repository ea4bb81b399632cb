/*
 * Model contract with cancel, confirm and detail calls, each taking one int id and returning an
 * Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface ReturnModel extends IModel {
    Observable<BaseJson> cancelReturn(int id);

    Observable<BaseJson> confirmReturn(int id);

    Observable<BaseJson> fetchReturnDetail(int id);
}
