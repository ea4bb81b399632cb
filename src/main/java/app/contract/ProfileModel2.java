/*
 * Model contract that queries one profile by its int id.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileModel2 extends IModel {
    Observable<BaseJson> queryProfile(int id);
}
