/*
 * View contract for order screens. It shows order or cart info, the selected count, the calculated
 * total, the pay mode, error messages and a countdown in seconds.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderCartGetInfoBean;
import com.melridor.pos_cat.mvp.model.entity.CommitOrderGetInfoBean;
import com.melridor.pos_cat.mvp.model.entity.ShopOrderCalculateBean;

/**
 * 订单相关数据视图接口
 */
public interface OrderView extends IView {
    /**
     * showOrderInfo and showCartInfo carry different bean types, so a screen can be filled from
     * either source of order data.
     */
    void showOrderInfo(CommitOrderGetInfoBean commitOrderGetInfoBean);
    void showCartInfo(CommitOrderCartGetInfoBean commitOrderCartGetInfoBean);
    void showSelectedCount(int size);
    void showOrderTotal(ShopOrderCalculateBean shopOrderCalculateBean);
    void showPayMode(int payMode);
    void showErrorMessage(String message);
    void showCountdown(int seconds);
}
