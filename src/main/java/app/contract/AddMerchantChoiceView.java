/*
 * View contract that receives the list of merchant choices and toggles whether a choice can be
 * made.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;

import java.util.List;

public interface AddMerchantChoiceView extends IView {

    void showMerchantChoices(List<GTAddMerchantChoiceBean> gtAddMerchantChoiceBeans);

    void setChoiceEnabled(boolean enabled);

}
