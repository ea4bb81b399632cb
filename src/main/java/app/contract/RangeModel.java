/*
 * Model contract with one range query that takes two ints and returns Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 区间范围查询数据源接口
 */
public interface RangeModel extends IModel {
    Observable<BaseJson> fetchRange(int orderRemitAmount, int consumeStatus);
}
