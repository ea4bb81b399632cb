/*
 * View contract that receives one OrganizationChangeDetailBean to display.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.OrganizationChangeDetailBean;

public interface OrganizationChangeView extends IView {
    void showOrganizationChange(OrganizationChangeDetailBean changeDetailBean);
}
