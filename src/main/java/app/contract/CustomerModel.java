/*
 * Model contract with one RxJava call that loads customers, emitting the response wrapped in
 * BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface CustomerModel extends IModel {

    /**
     * 加载客户列表
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadCustomers();
}
