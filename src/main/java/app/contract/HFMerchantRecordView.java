package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.HFMerchantRecordListBean;

import java.util.List;

/**
 * View of the HF merchant record list (HFMerchantRecordActivity): a page of records (empty when a
 * request failed) and a removed row.
 */
public interface HFMerchantRecordView extends IView {
    /**
     * A failed request also yields an empty list, so empty cannot tell "no records" from an error.
     */
    void onRecordsLoaded(List<HFMerchantRecordListBean> data);

    /**
     * deletePosition is the row to drop from the shown list.
     */
    void onRecordRemoved(int deletePosition);
}
