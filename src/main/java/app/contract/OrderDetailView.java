/*
 * View contract that shows or hides an OrderDetailBean and has a separate error state.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.OrderDetailBean;

public interface OrderDetailView extends IView {
    void hideOrderDetail();

    void showOrderDetail(OrderDetailBean detail);

    void showOrderError();
}
