/*
 * View callback that shows one TradeDetailBean record.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TradeDetailBean;

/**
 * 交易记录详情视图接口
 */
public interface TradeDetailView extends IView {
    void showTradeDetail(TradeDetailBean tradeDetailBean);
}
