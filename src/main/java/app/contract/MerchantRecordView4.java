package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GTMerchantUpgradeInfoBean;
import com.melridor.pos_cat.mvp.model.entity.MerchantRecordListBean;

import java.util.List;

/**
 * View of the merchant record list (MerchantRecordPresenter): a page of records (null when a
 * request failed), a deleted row, and the upgrade information of one merchant.
 */
public interface MerchantRecordView4 extends IView {

    /**
     * Null when a request failed, unlike HFMerchantRecordView, which gets an empty list.
     */
    void showMerchantRecords(List<MerchantRecordListBean> records);

    /**
     * position is the row to drop from the shown list.
     */
    void onDeleteSuccess(int position);

    /**
     * The merchant id comes apart from the upgrade bean.
     */
    void openUpgradeActivity(GTMerchantUpgradeInfoBean bean, int merchantId);
}
