/*
 * Model contract with one submit query that returns Observable<BaseJson>; refundAmount is a boxed
 * Integer and may be null.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 结算提交数据源接口
 */
public interface SubmitModel extends IModel {
    Observable<BaseJson> fetchSubmitResult(Integer refundAmount, int i, int totalCost, String settlementType, String settlementStatus, String result);
}
