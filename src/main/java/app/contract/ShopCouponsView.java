/*
 * One callback that passes a list of ShopCouponBean items to the coupon screen.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ShopCouponBean;

import java.util.List;

/**
 * 购物券
 */
public interface ShopCouponsView extends IView {
    void showCoupons(List<ShopCouponBean> list);
}
