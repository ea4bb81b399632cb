package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineSearchResultActivity (its model implements it).
 */
public interface MachineSearchResultContract extends IModel {
    /**
     * Looks up one sn within one product, unlike MachineSearchContract's several serials.
     */
    Observable<BaseJson> searchMachineResult(int productId, String sn);
}
