/*
 * View contract for a delivery screen: a boolean success callback, a count, persons as a concrete
 * ArrayList rather than a List, machines as a List, and a page close.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.CTagExchangeSelectPersonBean;
import com.melridor.pos_cat.mvp.model.entity.MachineBean;

import java.util.ArrayList;
import java.util.List;

public interface DeliverView extends IView {
    void deliverMachineSuccess(boolean detail);

    void showDeliverCount(int persons);

    void showDeliverPersons(ArrayList<CTagExchangeSelectPersonBean> personList);

    void showMachines(List<MachineBean> machineList);

    void closePage();
}
