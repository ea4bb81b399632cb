/*
 * Model contract pairing a three-string login call with a two-string logout call, each returning
 * an Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {
    Observable<BaseJson> login(String first, String second, String third);

    Observable<BaseJson> logout(String first, String second);
}
