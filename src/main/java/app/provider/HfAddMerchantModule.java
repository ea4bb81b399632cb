package app.provider;

import app.contract.HFAddMerchantModel2;
import app.contract.OcrView;
import com.melridor.pos_cat.mvp.model.HFAddMerchantModel;

/**
 * Module of HFAddMerchantActivity: holds its view and binds HFAddMerchantModel as its model.
 */
public class HfAddMerchantModule {
    private final OcrView view;

    public HfAddMerchantModule(OcrView view) {
        this.view = view;
    }

    /**
     * Returns the model passed in, typed as HFAddMerchantModel2. This compiles only while
     * HFAddMerchantModel implements it.
     */
    public HFAddMerchantModel2 provideModel(HFAddMerchantModel model) {
        return model;
    }

    public OcrView provideView() {
        return view;
    }
}
