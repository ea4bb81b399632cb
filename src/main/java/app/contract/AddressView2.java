/*
 * View contract that a presenter drives either with a list of AddressInfoBean entries or with an
 * empty-state call.
 */
package app.contract;

import com.jess.arms.mvp.IView;
import com.melridor.pos_cat.mvp.model.entity.AddressInfoBean;

import java.util.List;

public interface AddressView2 extends IView {
    void showAddressEmpty();

    void showAddresses(List<AddressInfoBean> list);
}
