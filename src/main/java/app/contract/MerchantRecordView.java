/*
 * One callback that hands a MerchantRecordDetailBean to the screen for display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordDetailBean;

public interface MerchantRecordView extends IView {
    void showMerchantRecord(MerchantRecordDetailBean bean);
}
