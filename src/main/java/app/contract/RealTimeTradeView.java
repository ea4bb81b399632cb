/*
 * View contract that receives a list of real-time trades and, separately, one string shown as a
 * tip.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.RealTimeTradeListBean;

import java.util.List;

public interface RealTimeTradeView extends IView {

    void showTradeTip(String csrfToken);

    void showRealTimeTrades(List<RealTimeTradeListBean> realTimeTradeListBeans);
}
