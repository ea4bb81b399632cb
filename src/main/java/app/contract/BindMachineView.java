/*
 * View contract that shows one BindMachineChoiceBean or a list of them, and can close its activity
 * when asked.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BindMachineChoiceBean;

import java.util.List;

public interface BindMachineView extends IView {
    void showBindMachine(BindMachineChoiceBean bindMachineDetail);

    void showBindMachines(List<BindMachineChoiceBean> bindMachineList);

    void closeActivity();
}
