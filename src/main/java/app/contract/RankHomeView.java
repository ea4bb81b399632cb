/*
 * View callback that shows one DiscoverRankHomeBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;

/**
 * 排行榜首页视图接口
 */
public interface RankHomeView extends IView {
    void showRankHome(DiscoverRankHomeBean discoverRankHomeBean);
}
