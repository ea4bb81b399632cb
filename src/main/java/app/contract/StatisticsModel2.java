/*
 * Model contract with one statistics query that takes seven int arguments and returns
 * Observable<BaseJson>.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 交易统计数据源接口
 */
public interface StatisticsModel2 extends IModel {
    Observable<BaseJson> fetchStatistics(int totalRemitAmount, int i, int remitSuccessfulFee, int totalOrders, int i2, int type, int isChecked);
}
