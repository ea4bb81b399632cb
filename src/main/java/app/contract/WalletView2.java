/*
 * View contract for a wallet screen that shows wallet info, a bank bean, a boolean flag or an
 * empty state, hides the wallet, and closes its activity.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MyBankBean;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;

public interface WalletView2 extends IView {
    void hideWallet();

    void showWalletBank(MyBankBean detail);

    void showWalletEmpty();

    void showWalletFlag(boolean walletInfo);

    void showWalletInfo(WalletInfoBean detail);

    void closeActivity();
}
