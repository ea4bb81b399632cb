package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListDetailBean;

/**
 * View of the income detail screen.
 */
public interface WalletIncomeListDetailView extends IView {
    /**
     * The whole detail bean arrives in one call.
     */
    void showIncomeDetail(WalletIncomeListDetailBean incomeDetailBean);
}
