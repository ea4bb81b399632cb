/*
 * Transaction merchant callbacks: the merchant list, a count for an int id, and the product list
 * for an int id.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantBean;
import com.melridor.pos_cat.mvp.model.entity.TransactionMerchantProductBean;

import java.util.List;

public interface TransactionMerchantView extends IView {
    /**
     * Takes an id and a number, so each call delivers the count for one id.
     */
    void showMerchantCount(int id, int number);
    void showMerchants(List<TransactionMerchantBean> list);
    void showMerchantProducts(int id, List<TransactionMerchantProductBean> list);
}
