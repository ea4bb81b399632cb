/*
 * One callback that passes a WalletIncomeDetailBean to the screen for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeDetailBean;

public interface WalletDetailView extends IView {
    void showWalletDetail(WalletIncomeDetailBean bean);
}
