/*
 * Model contract for one chart query selected by data type, year and month.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface ChartModel extends IModel {
    Observable<BaseJson> queryChart(int dataType, int year, int month);
}
