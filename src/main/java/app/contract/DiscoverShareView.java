/*
 * View callback that receives the list of DiscoverShareBean items to render.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;

import java.util.List;

/**
 * 发现分享列表视图接口
 */
public interface DiscoverShareView extends IView {
    void showDiscoverShares(List<DiscoverShareBean> list);
}
