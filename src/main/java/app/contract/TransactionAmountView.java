/*
 * View contract that shows transaction amount entries and a minimum–maximum amount range as
 * doubles.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TransactionAmountBean;

import java.util.List;

/**
 * 交易金额数据视图接口
 */
public interface TransactionAmountView extends IView {
    void showTransactionAmounts(List<TransactionAmountBean> list);
    void showAmountRange(double minAmount, double maxAmount);
}
