package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of PurchaseGradeActivity (its model implements it).
 */
public interface PurchaseGradeContract extends IModel {
    Observable<BaseJson> getUseGradeEndDate();

    /**
     * incomeGradeId chooses the grade asked about.
     */
    Observable<BaseJson> getPurchaseGradeNum(int incomeGradeId);
}
