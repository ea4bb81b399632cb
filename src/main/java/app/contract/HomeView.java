/*
 * Home screen callbacks through which the presenter pushes banner, mine rule and update data;
 * showHome and hideBanner carry no data.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BannerBean;
import com.melridor.pos_cat.mvp.model.entity.ProductMineRuleBean;
import com.melridor.pos_cat.mvp.model.entity.UpdateInfoBean;

import java.util.List;

public interface HomeView extends IView {
    void showBanners(List<BannerBean> bannerBeans);
    /**
     * Counterpart to showBanners; it takes no list, so hiding is its own call.
     */
    void hideBanner();

    void showMineRules(List<ProductMineRuleBean> list);
    void showUpdate(UpdateInfoBean updateInfo);
    void showHome();
}
