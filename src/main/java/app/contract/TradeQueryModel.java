package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface TradeQueryModel extends IModel {

    /**
     * Pagination is driven by pageNum and isLoadMore together; every call returns a raw BaseJson
     * envelope.
     */
    Observable<BaseJson> queryTradeSummary(int pageSize, int categoryId, String keyword, int pageNum, boolean isLoadMore, int status);

    /**
     * Unlike the summary query, this list query takes no page number, only pageSize and
     * isLoadMore.
     */
    Observable<BaseJson> queryTradeList(int pageSize, int status, String keyword, boolean isLoadMore, int tradeType);

}
