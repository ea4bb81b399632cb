/*
 * View contract that shows a list of GTAddMerchantChoiceBean entries and, through a separate
 * callback, a boolean status.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GTAddMerchantChoiceBean;

import java.util.List;

public interface GTMerchantView extends IView {
    void showGTMerchants(List<GTAddMerchantChoiceBean> merchantList);

    void showGTStatus(boolean status);
}
