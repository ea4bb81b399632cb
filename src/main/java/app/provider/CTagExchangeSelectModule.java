/*
 * Keeps the CTagExchangeSelectView passed at construction and exposes a CTagExchangeSelectModel
 * under the ExchangeSelectModel type.
 */
package app.provider;

import app.contract.ExchangeSelectModel;
import app.contract.CTagExchangeSelectView;
import com.melridor.pos_cat.mvp.model.CTagExchangeSelectModel;

/**
 * Module of CTagExchangeSelectActivity: holds its view and binds CTagExchangeSelectModel as its model.
 */
public class CTagExchangeSelectModule {
    private final CTagExchangeSelectView view;

    public CTagExchangeSelectModule(CTagExchangeSelectView view) {
        this.view = view;
    }

    /**
     * Returns the argument unchanged; the only effect is widening its static type to
     * ExchangeSelectModel.
     */
    public ExchangeSelectModel provideModel(CTagExchangeSelectModel model) {
        return model;
    }

    /**
     * Returns the same view on every call.
     */
    public CTagExchangeSelectView provideView() {
        return view;
    }
}
