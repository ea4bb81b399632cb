/*
 * Model contract that fetches results between begin and end bounds as Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 分页数据源接口
 */
public interface PagedModel extends IModel {
    Observable<BaseJson> fetchPaged(int begin, int end);
}
