/*
 * Declares the model calls of the first displace page. One submits an apply with the receiver's
 * details as strings. The other loads a page of machines with the same keyword, page and type
 * parameters as DisplaceBindMachineModel2.queryBindMachines.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineDisplacePageOneFragment (its model implements it).
 */
public interface MachineDisplacePageOneModel2 extends IModel {
    Observable<BaseJson> submitDisplaceApply(int id, String beforeSn, String reason, String receiveArea, String receiveAddress, String receiveName, String receiveMobile);

    Observable<BaseJson> getDisplacePageList(String keyword, int pageNum, int pageSize, int type);
}
