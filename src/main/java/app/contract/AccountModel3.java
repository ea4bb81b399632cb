/*
 * Model contract with two account requests, each returning an RxJava Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface AccountModel3 extends IModel{

    Observable<BaseJson> submitAccountInfo(String name, String idCard, String bankCard, String phone);
    /**
     * Takes the same name, idCard and phone as submitAccountInfo, but no bankCard.
     */
    Observable<BaseJson> verifyAccount(String name, String idCard, String phone);

}
