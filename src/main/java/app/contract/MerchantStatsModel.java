/*
 * Model contract with seven stats calls; breakdown, trend, detail and query each take three ints,
 * fetchStats and page take two, and the summary takes none.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface MerchantStatsModel extends IModel {
    Observable<BaseJson> fetchStats(int first, int second);

    Observable<BaseJson> fetchStatsBreakdown(int type, int period, int count);

    Observable<BaseJson> fetchStatsDetail(int first, int second, int third);

    Observable<BaseJson> fetchStatsPage(int first, int second);

    Observable<BaseJson> fetchStatsSummary();

    Observable<BaseJson> fetchStatsTrend(int type, int period, int count);

    Observable<BaseJson> queryStats(int first, int second, int third);
}
