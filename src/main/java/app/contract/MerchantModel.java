/*
 * Model contract for merchants: an argument-free fetch plus add, apply, update and query calls
 * taking four, ten, five and six strings respectively, all returning Observables of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface MerchantModel extends IModel {
    Observable<BaseJson> fetchMerchants();

    Observable<BaseJson> addMerchant(String first, String second, String third, String fourth);

    /**
     * All ten arguments are Strings, so only their position tells them apart and the compiler
     * cannot catch a swap.
     */
    Observable<BaseJson> submitMerchantApply(String first, String second, String third, String fourth, String fifth, String sixth,
            String seventh, String eighth, String ninth, String tenth);

    Observable<BaseJson> updateMerchant(String first, String second, String third, String fourth, String fifth);

    Observable<BaseJson> queryMerchant(String first, String second, String third, String fourth, String fifth, String sixth);
}
