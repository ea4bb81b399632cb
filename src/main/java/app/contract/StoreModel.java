/*
 * Model contract with three argument-free fetches plus a query and a submit that both start with
 * an int and three doubles; submit then adds a text.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface StoreModel extends IModel {
    Observable<BaseJson> fetchStoreDetail();

    Observable<BaseJson> fetchStoreInfo();

    Observable<BaseJson> fetchStoreList();

    Observable<BaseJson> queryStore(int first, double second, double third, double fourth, int fifth);

    Observable<BaseJson> submitStore(int first, double second, double third, double fourth, String text, int sixth);
}
