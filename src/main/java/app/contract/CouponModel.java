package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for coupon lists, details by id, and coupons filtered by type.
 */
public interface CouponModel extends IModel {

    /**
     * 加载优惠券列表
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadCoupons();

    /**
     * 加载优惠券详情
     * @param couponId 优惠券ID
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadCouponDetail(int couponId);

    /**
     * 加载优惠券分类
     * @param type 类型
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadCouponByType(Integer type);
}
