/*
 * One callback that passes a ProfitsDetailDayBean to the screen for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ProfitsDetailDayBean;

public interface ProfitsView extends IView {
    void showProfitsDetail(ProfitsDetailDayBean profitsDetailDataBean);
}
