/*
 * Receives the product tabs as a list of product group lists, and one MachineTransactionBean at a
 * time to show.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MachineTransactionBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;
import java.util.List;

/**
 * View contract of MachineTransactionActivity (the screen implements it).
 */
public interface MachineTransactionView extends IView {
    void showProductTabs(List<List<ProductGroupBean>> titleListBeans);

    void showTransactionData(MachineTransactionBean machineTransactionBean);
}
