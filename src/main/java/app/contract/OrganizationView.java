/*
 * View callback that shows one OrganizationInfoBean.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.OrganizationInfoBean;

/**
 * 机构信息视图接口
 */
public interface OrganizationView extends IView {
    void showOrganizationInfo(OrganizationInfoBean organizationInfoBean);
}
