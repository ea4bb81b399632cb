package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of CaptainTagActivity (its model implements it).
 */
public interface CaptainTagModel2 extends IModel {
    /**
     * Takes no filter or paging arguments, unlike queryBindMachines.
     */
    Observable<BaseJson> loadSelfUseTeam();
}
