/*
 * Model contract with four coupon queries, and only queryCouponByStatus takes arguments.
 */
package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * 优惠券统计相关模型接口
 * 定义优惠券统计相关的数据操作方法
 */
public interface CouponStatsModel extends IModel {

    /**
     * 获取优惠券统计信息
     * @return Observable<BaseJson> 包含统计信息的响应
     */
    Observable<BaseJson> queryCouponStats();

    Observable<BaseJson> queryCouponList();

    Observable<BaseJson> queryCouponSummary();

    /**
     * status is a boxed Integer, so null can be passed, while pageNum and pageSize page the
     * result.
     */
    Observable<BaseJson> queryCouponByStatus(Integer status, int pageNum, int pageSize);
}
