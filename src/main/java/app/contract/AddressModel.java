/*
 * Model contract with one call that takes a keyword and a page int and returns an RxJava
 * Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface AddressModel extends IModel {
    Observable<BaseJson> fetchAddresses(String keyword, int page);
}
