/*
 * Callbacks through which a presenter pushes address data and a completed save to the screen.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;

public interface AddressView extends IView {
    void showAddress(AddressInfoBean addressInfoBean);

    /**
     * The address was saved.
     */
    void onSaveSuccess();
}
