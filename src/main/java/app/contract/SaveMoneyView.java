/*
 * View contract that receives a list of SaveMoneyListBean items to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.SaveMoneyListBean;

import java.util.List;

public interface SaveMoneyView extends IView {

    void showSaveMoneyList(List<SaveMoneyListBean> saveMoneyListBeans);
}
