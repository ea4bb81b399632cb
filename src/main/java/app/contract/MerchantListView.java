/*
 * View contract that shows merchant lists, a status given as an index and a label, and product
 * groups.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.MerchantListBean;
import com.melridor.pos_cat.mvp.model.entity.ProductGroupBean;

import java.util.List;

/**
 * 数据列表视图接口
 */
public interface MerchantListView extends IView {
    void showMerchantList(List<MerchantListBean> list);
    void showStatus(int idx, String label);
    /**
     * Product groups arrive as a nested list of ProductGroupBean rather than a flat list.
     */
    void showProductGroupsList(List<List<ProductGroupBean>> list);
}
