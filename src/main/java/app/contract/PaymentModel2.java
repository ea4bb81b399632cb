/*
 * Model contract whose query and submit take the same three boxed Integers, any of which may be
 * null.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface PaymentModel2 extends IModel {
    Observable<BaseJson> queryPayment(Integer first, Integer second, Integer third);

    Observable<BaseJson> submitPayment(Integer first, Integer second, Integer third);
}
