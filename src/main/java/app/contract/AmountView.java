/*
 * View callback that receives a list of TransactionAmountBean entries for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TransactionAmountBean;

import java.util.List;

/**
 * 交易金额列表视图接口
 */
public interface AmountView extends IView {
    void showAmountList(List<TransactionAmountBean> list);
}
