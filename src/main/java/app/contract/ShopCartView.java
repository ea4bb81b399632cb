/*
 * View contract for a shopping cart. It shows the item list, removal results, quantity updates, a
 * summary, the item count and a double total.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ShopCartListBean;

import java.util.List;

public interface ShopCartView extends IView {
    void showCartItems(List<ShopCartListBean> list);
    void showRemoveResult(int i);
    /**
     * Takes two unnamed int arguments, so callers and implementers must agree on their order.
     */
    void showQuantityUpdate(int i, int i2);
    void showCartSummary(int i, int i2);
    void showCartItemCount(int i);
    void showCartTotal(double d);
}
