/*
 * Model contract with one fetch that takes no arguments and returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 通用数据拉取模型接口
 */
public interface DataModel2 extends IModel {
    Observable<BaseJson> getData();
}
