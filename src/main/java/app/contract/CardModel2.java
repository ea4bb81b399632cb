/*
 * Model contract with one argument-free call returning an Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface CardModel2 extends IModel {
    Observable<BaseJson> fetchCard();
}
