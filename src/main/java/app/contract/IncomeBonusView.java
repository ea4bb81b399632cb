/*
 * View callback that shows a single WalletIncomeListDetailBonusBean detail object.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.WalletIncomeListDetailBonusBean;

/**
 * 收益奖励视图接口
 */
public interface IncomeBonusView extends IView {
    void showIncomeBonusDetail(WalletIncomeListDetailBonusBean walletIncomeListDetailBonusBean);
}
