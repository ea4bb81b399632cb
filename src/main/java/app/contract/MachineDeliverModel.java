/*
 * Model contract for deliveries: a deliver call with two ints, a text and a flag, an
 * eight-argument query whose third argument is a boxed Integer that may be null, and an update by
 * id and flag.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface MachineDeliverModel extends IModel {
    Observable<BaseJson> deliverMachine(int first, int second, String text, boolean flag);

    Observable<BaseJson> queryDelivery(int first, String second, Integer third, String fourth, String fifth, int sixth, int seventh, int eighth);

    Observable<BaseJson> updateDelivery(int id, boolean flag);
}
