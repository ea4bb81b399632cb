/*
 * Receives from the presenter the grouped products, a badge count, a jump to the exchange record
 * and the current integral value.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import java.util.List;

/**
 * View contract of MachineCirculateActivity (the screen implements it).
 */
public interface MachineCirculateView extends IView {
    void renderIntegralProducts(List<List<ProductGroupBean>> integralProductBeans);

    void updateMessageBadge(int num);

    void jumpToExchangeRecord();

    void showCurrentIntegral(int currentIntegral);

}
