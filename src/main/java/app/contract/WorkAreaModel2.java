/*
 * Declares the work area model calls: list the provinces, list the cities for an int id, and save
 * a region given only a city id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of WorkAreaActivity (WorkAreaModel implements it).
 */
public interface WorkAreaModel2 extends IModel {
    Observable<BaseJson> saveWorkRegion(int cityId);

    Observable<BaseJson> getProvinceList();

    Observable<BaseJson> getCityList2(int proId);
}
