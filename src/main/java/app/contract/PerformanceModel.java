/*
 * Model contract for one performance query by year, month, orderNo and type.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface PerformanceModel extends IModel {
    Observable<BaseJson> queryPerformance(int year, int month, int orderNo, int type);
}
