/*
 * View contract that receives switch records and, through a separate call, their total count.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineSwitchRecordBean;

import java.util.List;

public interface SwitchRecordView extends IView {

    
    void showSwitchRecords(List<MachineSwitchRecordBean> machineSwitchRecordBeans);

    void showSwitchCount(int total);
}
