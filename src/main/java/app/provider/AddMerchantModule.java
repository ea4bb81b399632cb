/*
 * Keeps the view given at construction and returns it unchanged, while bindModel converts the
 * concrete model to its contract type.
 */
package app.provider;

import app.contract.MerchantRecordView2;
import app.contract.AddMerchantModel2;
import com.melridor.pos_cat.mvp.model.AddMerchantModel;

/**
 * Module of a screen: the view it was made with, and AddMerchantModel as its AddMerchantModel2.
 */
public class AddMerchantModule {
    private final MerchantRecordView2 view;

    public AddMerchantModule(MerchantRecordView2 view) {
        this.view = view;
    }

    public MerchantRecordView2 provideView() {
        return view;
    }

    /**
     * Returns the same object, only widened to AddMerchantModel2.
     */
    public AddMerchantModel2 bindModel(AddMerchantModel model) {
        return model;
    }
}
