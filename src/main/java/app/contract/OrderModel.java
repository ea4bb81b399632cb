package app.contract;

import com.jess.arms.mvp.IModel;
import com.melridor.pos_cat.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model for listing, creating and updating orders.
 */
public interface OrderModel extends IModel {

    /**
     * 加载订单列表
     * @param page 页码
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> loadOrder(int page);

    /**
     * 创建订单
     * @param orderNo 订单号
     * @param receiver 收货人
     * @param phone 电话
     * @param address 地址
     * @param quantity 数量
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> createOrder(String orderNo, String receiver, String phone, String address, int quantity);

    /**
     * 更新订单
     * @param orderId 订单ID
     * @param receiver 收货人
     * @param phone 电话
     * @param address 地址
     * @param remark 备注
     * @param orderStatus 订单状态
     * @return Observable<BaseJson>
     */
    Observable<BaseJson> updateOrder(int orderId, String receiver, String phone, String address, String remark,
                                     int orderStatus);
}
