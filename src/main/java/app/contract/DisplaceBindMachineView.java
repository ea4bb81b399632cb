package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean;
import java.util.List;

/**
 * View contract of DisplaceBindMachineActivity (the screen implements it).
 */
public interface DisplaceBindMachineView extends IView {
    /**
     * The element type matches MachineDisplacePageOneView.onMachinesBound.
     */
    void showDisplaceMachines(List<DisplaceBindMachineBean> bindMachineChoiceBeanList);
}
