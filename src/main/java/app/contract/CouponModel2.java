/*
 * Model contract that fetches one coupon by id, or a list by three ints plus a keyword, each as an
 * Observable of BaseJson.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

public interface CouponModel2 extends IModel {
    Observable<BaseJson> fetchCouponDetail(int couponId);

    Observable<BaseJson> fetchCoupons(int first, int second, int third, String keyword);
}
