/*
 * View contract that shows a list of BankListBean items and can be told to close its activity.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BankListBean;

import java.util.List;

/**
 * 银行列表视图接口
 */
public interface BankListView extends IView {
    void showBankList(List<BankListBean> list);

    void closeActivity();
}
