package app.provider;

import app.contract.AddressModel;
import app.contract.RefreshDismissView;
import com.melridor.pos_cat.mvp.model.HFAddMerchantSignModel;

/**
 * Module of HFAddMerchantSignFragment: holds its view and binds HFAddMerchantSignModel as its model.
 */
public class HFAddMerchantSignModule {
    private final RefreshDismissView view;

    public HFAddMerchantSignModule(RefreshDismissView view) {
        this.view = view;
    }

    /**
     * Returns the model passed in, typed as AddressModel. HFAddMerchantSignModel must keep
     * implementing that interface.
     */
    public AddressModel provideModel(HFAddMerchantSignModel model) {
        return model;
    }

    public RefreshDismissView provideView() {
        return view;
    }
}
