package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.DisplaceDetailBean;

/**
 * View contract of DisplaceDetailActivity (the screen implements it).
 */
public interface DisplaceDetailView extends IView {
    /**
     * Same bean type as MachineDisplaceInterface.onDetailLoaded.
     */
    void showDisplaceDetail(DisplaceDetailBean displaceDetailBean);
}
