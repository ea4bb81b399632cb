/*
 * Stores the PlaceholderViewD given at construction for getDelegate, and
 * bindGTAddMerchantSignModel returns the passed GTAddMerchantSignModel unchanged as a
 * PlaceholderModel; both accessors are package-private.
 */
package app.provider;

import app.contract.PlaceholderModel;
import app.contract.PlaceholderViewD;

import com.melridor.pos_cat.mvp.model.GTAddMerchantSignModel;

public class GTAddMerchantSignModule {

    private PlaceholderViewD delegate;

    public GTAddMerchantSignModule(PlaceholderViewD reference) {
        this.delegate = reference;
    }

    PlaceholderModel bindGTAddMerchantSignModel(GTAddMerchantSignModel model) {
        return model;
    }

    PlaceholderViewD getDelegate() {
        return delegate;
    }
}
