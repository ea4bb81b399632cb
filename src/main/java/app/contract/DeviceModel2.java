/*
 * Model contract with one call that takes a keyword and two ints and returns an Observable of
 * BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface DeviceModel2 extends IModel {
    Observable<BaseJson> fetchDevice(String keyword, int first, int second);
}
