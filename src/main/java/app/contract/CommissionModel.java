/*
 * Model contract with one call that takes three ints and returns an RxJava Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface CommissionModel extends IModel {
    Observable<BaseJson> fetchCommission(int first, int second, int third);
}
