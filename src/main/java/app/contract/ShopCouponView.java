/*
 * Shop coupon callbacks: a coupon list, and the product list belonging to the coupon given by its
 * couponId.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public interface ShopCouponView extends IView {
    void showShopCoupons(List<ShopCouponBean> list);
    void showShopCouponProducts(int couponId, List<ShopCouponProductBean> products);
}
