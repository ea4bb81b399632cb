/*
 * View contract with one callback that receives a list of XinBankDiscountListBean entries to show.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.XinBankDiscountListBean;

import java.util.List;

public interface DiscountView extends IView {
    void showDiscounts(List<XinBankDiscountListBean> discountList);
}
