package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the machine search (MachineSearchModel): looks machines up by serial numbers.
 */
public interface MachineSearchContract extends IModel {
    /**
     * All serials travel in one String, not as a list.
     */
    Observable<BaseJson> queryMachineBySns(String sns);
}
