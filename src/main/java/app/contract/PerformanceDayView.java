/*
 * View contract that receives a list of PerformanceDayBean items to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PerformanceDayBean;

import java.util.List;

public interface PerformanceDayView extends IView {

    void showPerformanceDays(List<PerformanceDayBean> performanceDayBeans);
}
