/*
 * View contract with one callback that receives a StrategyDetailBean to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.StrategyDetailBean;

public interface StrategyDetailView extends IView {
    void showStrategyDetail(StrategyDetailBean detail);
}
