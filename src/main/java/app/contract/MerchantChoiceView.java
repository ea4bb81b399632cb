/*
 * View contract that shows a count int and a list of AddMerchantChoiceBean entries.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.AddMerchantChoiceBean;

import java.util.List;

public interface MerchantChoiceView extends IView {
    void showChoiceCount(int detail);

    void showMerchantChoices(List<AddMerchantChoiceBean> choiceList);
}
