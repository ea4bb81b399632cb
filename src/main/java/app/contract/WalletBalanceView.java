/*
 * One callback that passes a WalletInfoBean to the screen for the balance display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.WalletInfoBean;

/**
 * 钱包余额
 */
public interface WalletBalanceView extends IView {
    void showWalletBalance(WalletInfoBean walletInfoBean);
}
