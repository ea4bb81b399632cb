package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean;

/**
 * View contract of MachineDisplaceActivity (the screen implements it).
 */
public interface MachineDisplaceInterface extends IView {
    /**
     * Same bean type as DisplaceDetailView.showDisplaceDetail.
     */
    void onDetailLoaded(DisplaceDetailBean displaceDetailBean);
}
