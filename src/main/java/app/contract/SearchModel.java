/*
 * Model contract with a keyword search and a machine search that takes a type int and three
 * strings.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface SearchModel extends IModel {
    Observable<BaseJson> searchKeyword(String keyword);

    Observable<BaseJson> searchMachines(int type, String first, String second, String third);
}
