/*
 * View contract with two list callbacks, one for PersonSearchBean results and one for
 * BusinessSearchBean results.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.BusinessSearchBean;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;

import java.util.List;

/**
 * 伙伴与业务搜索列表视图接口
 */
public interface PartnerView extends IView {
    void showPartners(List<PersonSearchBean> list);
    void showBusinesses(List<BusinessSearchBean> list);
}
