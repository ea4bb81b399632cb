/*
 * View contract that receives one XinBankDiscountDetailBean to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.XinBankDiscountDetailBean;

public interface XinBankDiscountView extends IView {

    void showDiscountDetail(XinBankDiscountDetailBean detailBean);
}
