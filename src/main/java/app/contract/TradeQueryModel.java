package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TradeQueryModel extends IModel {

    /**
     * Replenishes an exchange with machines (machine_move/doExchangeMove); isRecover picks which
     * of the two exchange ids the first id fills.
     */
    Observable<BaseJson> queryTradeList(int dId, int nextId, String moveTime, int moveNum, boolean isRecover, int gtTypeId);

    /**
     * What is left to replenish for an exchange (machine_move/toExchangeMove).
     */
    Observable<BaseJson> queryTradeSummary(int dId, int nextId, String moveTime, boolean isRecover, int gtTypeId);

}
