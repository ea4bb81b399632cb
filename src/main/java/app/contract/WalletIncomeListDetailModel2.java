package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the income detail screen: the products and figures of one income record.
 */
public interface WalletIncomeListDetailModel2 extends IModel {
    /**
     * id names one income record.
     */
    Observable<BaseJson> loadIncomeListDetail(int id);
}
