/*
 * Shop coupon callbacks: a summary list of coupons, and the product list for one coupon identified
 * by an int id.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponProductBean;

import java.util.List;

public interface ShopCouponListView extends IView {
    void showShopCouponSummary(List<ShopCouponBean> list);
    void showShopCouponList(int id, List<ShopCouponProductBean> products);
}
