/*
 * Goods detail callbacks: a detail list, an expanded summary bean, and a separate showEmpty call
 * that carries no data.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GoodDetailBean;
import com.melridor.pos_cat.mvp.model.entity.GoodDetailListExpandBean;

import java.util.List;

public interface GoodDetailView extends IView {
    void showEmpty();
    void showGoodDetails(List<GoodDetailBean> list);
    void showGoodDetailExpand(GoodDetailListExpandBean expand);
}
