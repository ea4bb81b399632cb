/*
 * Model contract with one call that fetches point records for a page int.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface PointModel extends IModel {
    Observable<BaseJson> fetchPointRecords(int page);
}
