/*
 * Model contract with a query taking two boxed Integers, which may be null, plus an int, and a
 * submit taking three ints and a text.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface ExchangeModel extends IModel {
    Observable<BaseJson> queryExchange(Integer first, Integer second, int third);

    Observable<BaseJson> submitExchange(int first, int second, int third, String text);
}
