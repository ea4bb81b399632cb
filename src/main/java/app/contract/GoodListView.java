/*
 * One callback that passes a list of GoodListBean items to the screen.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.GoodListBean;

import java.util.List;

public interface GoodListView extends IView {
    void showGoods(List<GoodListBean> list);
}
