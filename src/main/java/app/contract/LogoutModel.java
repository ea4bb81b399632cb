/*
 * Model contract for logging out; the single call returns an Observable emitting the BaseJson
 * response.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface LogoutModel extends IModel {

    /**
     * 登出
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> logout();
}
