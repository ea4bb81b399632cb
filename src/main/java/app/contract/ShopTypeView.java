/*
 * View contract that shows shop types, their count, or a filtered list that uses the same
 * ShopTypeBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.ShopTypeBean;

import java.util.List;

/**
 * 分类列表视图接口
 */
public interface ShopTypeView extends IView {
    void showShopTypes(List<ShopTypeBean> list);
    void showShopTypeCount(int count);
    void showFilteredShopTypes(List<ShopTypeBean> list);
}
