package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model of one HF merchant record's details (HFMerchantRecordDetailModel).
 */
public interface HFMerchantRecordDetailModel2 extends IModel {
    /**
     * Needs both the record id and productId, the same pair getMerchantRecord takes.
     */
    Observable<BaseJson> getRecordDetail(int id, int productId);
}
