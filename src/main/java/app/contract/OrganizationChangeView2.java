/*
 * View callback that receives the list of OrganizationChangeListBean items to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.OrganizationChangeListBean;

import java.util.List;

/**
 * 机构变动信息视图接口
 */
public interface OrganizationChangeView2 extends IView {
    void showChangeList(List<OrganizationChangeListBean> list);
}
