/*
 * One callback that passes a PerformanceHomeDataBean to the screen for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PerformanceHomeDataBean;

public interface PerformanceView extends IView {

    void showPerformance(PerformanceHomeDataBean bean);
}
