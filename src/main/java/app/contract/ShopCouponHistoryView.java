package app.contract;

import com.jess.arms.mvp.IView;

/**
 * View of the shop coupon history screen: its pages load their own lists.
 */
public interface ShopCouponHistoryView extends IView {
}
