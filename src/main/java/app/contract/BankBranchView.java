/*
 * View contract with four separate callbacks. Each one delivers a list of a different entity bean:
 * GT branches, bank names, HF branches and merchant ranges.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BankNameListBean;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantRangeBean;
import com.melridor.pos_cat.mvp.model.entity.GTBranchBean;
import com.melridor.pos_cat.mvp.model.entity.HFBranchBean;

import java.util.List;

/**
 * 银行分支数据视图接口
 */
public interface BankBranchView extends IView {
    void showBranches(List<GTBranchBean> list);
    void showBankNames(List<BankNameListBean> list);
    void showHfBranches(List<HFBranchBean> list);
    void showMerchantRanges(List<GTAddMerchantRangeBean> list);
}
