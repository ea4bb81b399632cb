/*
 * Declares the fee template model calls: two reads keyed by the same merchantId and productId
 * pair, and one save that sends each fee as a String.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineFeeTemplateActivity (its model implements it).
 */
public interface MachineFeeTemplateContract extends IModel {
    Observable<BaseJson> getFeeTemplateList(int merchantId, int productId);

    Observable<BaseJson> getFeeTemplate(int merchantId, int productId);

    Observable<BaseJson> saveFeeTemplate(int merchantId, int productId, String debitFee, String creditFee, String debitFeeLimit, String cloudFee, String wxFee, String aliFee);
}
