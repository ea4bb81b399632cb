/*
 * View contract with one callback that receives a MyBankBean to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MyBankBean;

public interface BankView extends IView {
    void showBankInfo(MyBankBean items);
}
