package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineTransactionActivity (its model implements it).
 */
public interface MachineTransactionContract extends IModel {
    /**
     * productTypeId chooses the transactions loaded. getNewProductList takes no filter.
     */
    Observable<BaseJson> getTransactionsByProductType(int productTypeId);

    Observable<BaseJson> getNewProductList();
}
