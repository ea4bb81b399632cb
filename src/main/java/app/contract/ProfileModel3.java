/*
 * Model contract with one profile fetch that takes no arguments and returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 用户信息数据源接口
 */
public interface ProfileModel3 extends IModel {
    Observable<BaseJson> fetchProfile();
}
