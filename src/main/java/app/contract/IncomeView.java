/*
 * View contract that receives one list of TransactionIncomeBean items to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TransactionIncomeBean;

import java.util.List;

public interface IncomeView extends IView {

    void showIncomeList(List<TransactionIncomeBean> transactionIncomeBeans);
}
