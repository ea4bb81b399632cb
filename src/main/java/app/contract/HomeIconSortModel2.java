package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of HomeIconSortActivity (its model implements it).
 */
public interface HomeIconSortModel2 extends IModel {
    /**
     * The whole order is sent as one String.
     */
    Observable<BaseJson> saveHomeIconSort(String icons);

    Observable<BaseJson> getHomeIconSortList();
}
