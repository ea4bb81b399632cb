/*
 * Declares three model calls for the circulation screen: a tip count, the product list and the
 * circulate submit, each replying with a BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;
import io.reactivex.Observable;

/**
 * Model contract of MachineCirculateActivity (its model implements it).
 */
public interface MachineCirculateModel2 extends IModel {
    Observable<BaseJson> getDataTipNum2();

    Observable<BaseJson> getCirculateProductList();

    /**
     * secondAgentId is a boxed Integer and may be null, unlike agentId, and price goes as a
     * String.
     */
    Observable<BaseJson> submitCirculate(int exchangeId, int circulateType, int agentId, Integer secondAgentId, String price);
}
