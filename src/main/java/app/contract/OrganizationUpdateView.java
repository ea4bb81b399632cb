/*
 * View contract for an organization update. It shows the update info, finishes, and reports either
 * a tip code or an error message.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.OrganizationUpdateInfoBean;

public interface OrganizationUpdateView extends IView {

    void showOrganizationUpdate(OrganizationUpdateInfoBean updateInfoBean);

    void finishUpdate();

    void showUpdateTip(String errorCode);

    void showUpdateError(String errorMsg);
}
