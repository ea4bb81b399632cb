/*
 * Model contract whose single call loads the profile as an Observable emitting a BaseJson
 * response.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileModel extends IModel {

    /**
     * 加载个人信息
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadProfile();
}
