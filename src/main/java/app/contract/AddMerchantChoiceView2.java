/*
 * Declares the same two callbacks as AddMerchantChoiceView but does not extend it, so implementing
 * one type does not satisfy the other.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;

import java.util.List;

public interface AddMerchantChoiceView2 extends IView {

    /**
     * 显示商户选择列表
     * @param gtAddMerchantChoiceBeans 商户选择列表
     */
    void showMerchantChoices(List<GTAddMerchantChoiceBean> gtAddMerchantChoiceBeans);

    /**
     * 设置选择是否可用
     * @param enabled 是否可用
     */
    void setChoiceEnabled(boolean enabled);

}
