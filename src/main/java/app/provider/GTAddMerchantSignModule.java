package app.provider;

import contract.IGTAddMerchantSignModel;
import contract.IGTAddMerchantSignView;

import com.melridor.pos_cat.mvp.model.GTAddMerchantSignModel;

/**
 * Holds the IGTAddMerchantSignView and binds GTAddMerchantSignModel to IGTAddMerchantSignModel.
 */
public class GTAddMerchantSignModule {

    private IGTAddMerchantSignView delegate;

    public GTAddMerchantSignModule(IGTAddMerchantSignView reference) {
        this.delegate = reference;
    }

    /**
     * Plain upcast; GTAddMerchantSignModel must implement IGTAddMerchantSignModel for this to
     * compile.
     */
    IGTAddMerchantSignModel bindGTAddMerchantSignModel(GTAddMerchantSignModel model) {
        return model;
    }

    IGTAddMerchantSignView getDelegate() {
        return delegate;
    }
}
