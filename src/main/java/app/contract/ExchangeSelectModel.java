package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of CTagExchangeSelectActivity (its model implements it).
 */
public interface ExchangeSelectModel extends IModel {

}
