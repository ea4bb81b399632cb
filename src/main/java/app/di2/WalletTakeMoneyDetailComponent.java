/*
 * Declares one method that injects a WalletTakeMoneyDetailActivity; no builder is declared.
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.WalletTakeMoneyDetailActivity;

public interface WalletTakeMoneyDetailComponent {
    void inject(WalletTakeMoneyDetailActivity activity);
}
