/*
 * View callback that displays a single BonusDetailBean rather than a list.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BonusDetailBean;

/**
 * 奖励详情视图接口
 */
public interface BonusDetailView extends IView {
    void showBonusDetail(BonusDetailBean bonusDetailBean);
}
