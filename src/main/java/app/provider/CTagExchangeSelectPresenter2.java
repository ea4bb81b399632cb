package app.provider;

import app.contract.ExchangeSelectModel;
import app.contract.CTagExchangeSelectView;
import com.melridor.pos_cat.mvp.model.CTagExchangeSelectModel;

/**
 * Module of CTagExchangeSelectActivity: holds its view and binds CTagExchangeSelectModel as its model.
 */
public class CTagExchangeSelectPresenter2 {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final CTagExchangeSelectView view;

    public CTagExchangeSelectPresenter2(CTagExchangeSelectView view) {
        this.view = view;
    }

    /**
     * The same CTagExchangeSelectModel object is returned, typed as ExchangeSelectModel, not
     * wrapped or copied.
     */
    public ExchangeSelectModel provideModel(CTagExchangeSelectModel model) {
        return model;
    }

    public CTagExchangeSelectView provideView() {
        return view;
    }
}
