/*
 * Declares the same showPerformanceDays callback as PerformanceDayView but does not extend it, so
 * the two are not interchangeable.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.PerformanceDayBean;

import java.util.List;

public interface PerformanceView2 extends IView {

    /**
     * 显示业绩天数据列表
     * 
     * @param performanceDayBeans 业绩天数据列表
     */
    void showPerformanceDays(List<PerformanceDayBean> performanceDayBeans);
}
