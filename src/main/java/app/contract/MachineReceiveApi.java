package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineReceiveInfoBean;

/**
 * View contract of MachineReceiveActivity (the screen implements it).
 */
public interface MachineReceiveApi extends IView {
    /**
     * rtnInfo is the only data a successful receive passes on.
     */
    void onReceiveSuccess(String rtnInfo);

    void showReceiveInfo(MachineReceiveInfoBean machineReceiveInfoBean);
}
