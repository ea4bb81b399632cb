/*
 * View contract that receives a list of MachineSwitchRecordDetailBean items to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordDetailBean;

import java.util.List;

public interface SwitchRecordDetailView extends IView {

    void showSwitchDetails(List<MachineSwitchRecordDetailBean> machineSwitchRecordDetailBeans);
}
