package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;

import java.util.List;

/**
 * View of the business lines screen (PartakeBusinessActivity): the rules with their products
 * (null when none), whether a product's switch was saved, and the saved order.
 */
public interface PartakeBusinessView extends IView {
    /**
     * Null rather than an empty list when there are no rules.
     */
    void showRules(List<ProductMineRuleBean> list);

    /**
     * value is whether the product's switch was saved.
     */
    void onSortUpdated(boolean value);

    void onSortSaved();
}
