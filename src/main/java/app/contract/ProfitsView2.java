/*
 * View contract with one callback that receives a ProfitsDetailMonthBean to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailMonthBean;

public interface ProfitsView2 extends IView {
    void showProfitsDetail(ProfitsDetailMonthBean profitsDetail);
}
