/*
 * Model contract with one call that fetches by an int id as an Observable.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface NoticeModel2 extends IModel {
    Observable<BaseJson> fetchNotice(int id);
}
