/*
 * Model contract that sets a boolean status, or toggles it with an extra int type.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface SwitchModel extends IModel {
    Observable<BaseJson> setStatus(boolean enabled);

    Observable<BaseJson> toggleStatus(boolean enabled, int type);
}
