/*
 * View contract with one callback that receives a list of StrategyListBean entries to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.StrategyListBean;

import java.util.List;

public interface StrategyListView extends IView {
    void showStrategies(List<StrategyListBean> strategies);
}
