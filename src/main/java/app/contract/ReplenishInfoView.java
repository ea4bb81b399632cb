/*
 * View contract that shows one replenish info bean and toggles whether replenishing is enabled.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineSelectReplenishInfoBean;

public interface ReplenishInfoView extends IView {
    void showReplenishInfo(MachineSelectReplenishInfoBean machineSelectReplenishInfoBean);
    void setReplenishEnabled(boolean enabled);
}
