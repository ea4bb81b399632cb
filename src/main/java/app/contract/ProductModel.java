/*
 * Model contract with one paged call, loadProducts, returning an Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProductModel extends IModel {
    Observable<BaseJson> loadProducts(int page);
}
