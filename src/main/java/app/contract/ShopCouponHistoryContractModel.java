package app.contract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the shop coupon history screen; its pages have their own models.
 */
public interface ShopCouponHistoryContractModel extends IModel {
}
