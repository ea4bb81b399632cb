package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineReceiveActivity (its model implements it).
 */
public interface MachineReceiveContract extends IModel {
    Observable<BaseJson> getReceiveInfo(int machineMoveId);

    /**
     * Sends useGradeType with the same machineMoveId that getReceiveInfo takes.
     */
    Observable<BaseJson> getMachineMoveUseGrade(int machineMoveId, int useGradeType);
}
