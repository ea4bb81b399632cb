package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineDisplaceActivity (its model implements it).
 */
public interface MachineDisplaceContractModel extends IModel {
    /**
     * Same signature as DisplaceDetailModel2.getDisplaceDetail.
     */
    Observable<BaseJson> getDisplaceDetail(int machineSubstitutionId);
}
