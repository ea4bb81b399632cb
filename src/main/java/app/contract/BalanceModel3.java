/*
 * Model contract with three queries, each returning an RxJava Observable of BaseJson, so callers
 * subscribe to get the result.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 余额与消费详情数据源接口
 */
public interface BalanceModel3 extends IModel {
    Observable<BaseJson> fetchBalances(int pageNum, int type);
    /**
     * The boxed Integer i can be passed as null, unlike the int arguments.
     */
    Observable<BaseJson> fetchByPeriod(String keyword, Integer i, int pageNum, int type, int year);
    Observable<BaseJson> fetchHistory(int activityId, int promotionCount);
}
