/*
 * Model contract for one paged settlement query. pageSize comes before pageNum in the parameter
 * list, so the two can be swapped by mistake and still compile.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface SettlementModel2 extends IModel {

    public Observable<BaseJson> querySettlementList(int queryType, int status,
                                                    int pageSize, int pageNum, String startTime, String endTime, int loadType, int orderTableType);
}
