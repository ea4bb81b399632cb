/*
 * Model contract with two queries, one keyed by an int type and a string tab type and one with no
 * arguments. Both return Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 代码与详情模型接口
 */
public interface CodeModel extends IModel {
    Observable<BaseJson> fetchByCode(int type, String tabType);
    Observable<BaseJson> fetchAll();
}
