/*
 * Model contract for machine queries around a longitude, latitude and radius.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface LocationModel extends IModel {

    Observable<BaseJson> queryNearbyMachines(int pageSize, double longitude, double latitude, double radius);

    /**
     * Unlike queryNearbyMachines, this takes a page number and a keyword instead of a page size.
     */
    public Observable<BaseJson> queryMachineByLocation(
            int pageNum,
            double longitude,
            double latitude,
            double radius,
            String keyword);
}
