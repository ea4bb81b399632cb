package app.provider;

import app.contract.CityPickerView;
import app.contract.MerchantApplyModel;
import com.melridor.pos_cat.mvp.model.GTAddMerchantModel;

/**
 * Module of the GT merchant form: the view it was made with, and GTAddMerchantModel as its
 * MerchantApplyModel.
 */
public class GTAddMerchantModule {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final CityPickerView view;

    public GTAddMerchantModule(CityPickerView view) {
        this.view = view;
    }

    public CityPickerView provideView() {
        return view;
    }

    /**
     * The same GTAddMerchantModel object is returned, typed as MerchantApplyModel, not wrapped or
     * copied.
     */
    public MerchantApplyModel provideModel(GTAddMerchantModel model) {
        return model;
    }
}
