package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineDisplacePageTwoFragment (its model implements it).
 */
public interface MachineDisplacePageTwoContract extends IModel {
    /**
     * mailChannel and expressSn are Strings sent for the int record id.
     */
    Observable<BaseJson> sendExpressInfo(int id, String mailChannel, String expressSn);
}
