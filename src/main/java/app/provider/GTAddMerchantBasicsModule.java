package app.provider;

import app.contract.MerchantDetailView;
import app.contract.MerchantSearchModel3;
import com.melridor.pos_cat.mvp.model.GTAddMerchantBasicsModel;

/**
 * Module of a screen: the view it was made with, and GTAddMerchantBasicsModel as its MerchantSearchModel3.
 */
public class GTAddMerchantBasicsModule {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final MerchantDetailView view;

    public GTAddMerchantBasicsModule(MerchantDetailView view) {
        this.view = view;
    }

    public MerchantDetailView provideView() {
        return view;
    }

    /**
     * The same GTAddMerchantBasicsModel object is returned, typed as MerchantSearchModel3, not
     * wrapped or copied.
     */
    public MerchantSearchModel3 bindModel(GTAddMerchantBasicsModel model) {
        return model;
    }
}
