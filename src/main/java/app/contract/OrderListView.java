/*
 * View contract that shows the order list and removes one row by its position.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.OrderListBean;

import java.util.List;

public interface OrderListView extends IView {

    // 订单列表管理方法
    void showOrderList(List<OrderListBean> orderItems);
    void removePosition(int position);
}
