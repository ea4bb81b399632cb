package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordDetailBean;

/**
 * View of one HF merchant record's details (HFMerchantRecordDetailActivity).
 */
public interface HFMerchantRecordDetailView extends IView {
    /**
     * Takes the whole detail bean. This contract has no separate failure callback.
     */
    void showDetail(HFMerchantRecordDetailBean detailBean);
}
