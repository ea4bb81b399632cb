/*
 * View callback that shows a list of DiscoverRankHomeBean, the same bean that RankHomeView shows
 * singly.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

/**
 * 排行榜列表视图接口
 */
public interface RankListView extends IView {
    void showRankList(List<DiscoverRankHomeBean> list);
}
