/*
 * View contract for product groups. It shows a nested group list and a count, shows total amount,
 * total profit and available amount as doubles, and dismisses a dialog.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import java.util.List;

/**
 * 产品分组视图接口
 */
public interface ProductGroupView extends IView {
    void dismissDialog();
    void showCount(int count);
    void showProductGroups(List<List<ProductGroupBean>> list);
    void showTotalAmount(double amount);
    void showTotalProfit(double profit);
    void showAvailableAmount(double amount);
}
