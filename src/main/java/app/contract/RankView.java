/*
 * View contract with one callback that receives a list of RankBean entries.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.RankBean;

import java.util.List;

public interface RankView extends IView {
    void showRanks(List<RankBean> rankList);
}
