/*
 * Callbacks for confirming a machine switch: the presenter passes the switch info bean and, in a
 * separate call, the switch order bean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ConfirmMachineSwitchInfoBean;
import com.melridor.pos_cat.mvp.model.entity.ConfirmMachineSwitchOrderBean;

public interface MachineSwitchView extends IView {
    void showSwitchInfo(ConfirmMachineSwitchInfoBean info);
    void showSwitchOrder(ConfirmMachineSwitchOrderBean order);
}
