/*
 * One callback that passes a TakeMoneyDetailBean to the screen for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TakeMoneyDetailBean;

public interface TakeMoneyDetailView extends IView {
    void showTakeMoneyDetail(TakeMoneyDetailBean takeMoneyDetailBean);

}
