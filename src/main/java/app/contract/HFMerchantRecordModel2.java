package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of the HF merchant record list (HFMerchantRecordModel): one filtered page of records, and
 * the removal of one record.
 */
public interface HFMerchantRecordModel2 extends IModel {
    /**
     * status filters the records, productId scopes them, and pageNum and pageSize page them.
     */
    Observable<BaseJson> searchRecords(String keyword, int status, int pageNum, int pageSize, int productId);

    Observable<BaseJson> getMerchantRecord(int merchantId, int productId);
}
