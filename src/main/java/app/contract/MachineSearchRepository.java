package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultBean;

/**
 * View contract of MachineSearchResultActivity (the screen implements it).
 */
public interface MachineSearchRepository extends IView {
    /**
     * Not-found has its own callback, apart from showMachineDetail.
     */
    void showMachineNotFound();

    void showMachineDetail(MachineSearchResultBean machineDetailBean);
}
