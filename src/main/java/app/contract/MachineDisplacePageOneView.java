package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean;
import java.util.List;

/**
 * View contract of MachineDisplacePageOneFragment (the screen implements it).
 */
public interface MachineDisplacePageOneView extends IView {
    void collectFormToDetail();

    /**
     * Takes the same bean list as DisplaceBindMachineView.showDisplaceMachines.
     */
    void onMachinesBound(List<DisplaceBindMachineBean> response);
}
