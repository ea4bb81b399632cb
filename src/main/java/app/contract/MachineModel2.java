/*
 * Model contract with three requests, each keyed by an int machine id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface MachineModel2 extends IModel {

    Observable<BaseJson> queryMachineDetail(int id);
    
    Observable<BaseJson> queryMachineStatus(int id);
    
    /**
     * This is the only call that also sends text, a remark string.
     */
    Observable<BaseJson> queryMachineRemark(int id, String remark);
}
