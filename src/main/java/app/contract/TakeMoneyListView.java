/*
 * One callback that hands the screen a list of TakeMoneyListBean records to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TakeMoneyListBean;

import java.util.List;

public interface TakeMoneyListView extends IView {
    void showTakeMoneyList(List<TakeMoneyListBean> list);
}
