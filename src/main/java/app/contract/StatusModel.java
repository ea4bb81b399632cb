/*
 * Model contract with one status fetch that takes no arguments and returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 状态数据源接口
 */
public interface StatusModel extends IModel {
    Observable<BaseJson> fetchStatus();
}
