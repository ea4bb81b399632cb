/*
 * Keeps a ProfileView and passes a PaymentAddMerchantBasicsModel on as a ProfitModel. Both
 * accessors are public and return their stored or given object unchanged.
 */
package app.provider;

import app.contract.ProfitModel;
import app.contract.ProfileView;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantBasicsModel;

/**
 * Module of PaymentAddMerchantBasicsFragment: holds its view and binds PaymentAddMerchantBasicsModel as its model.
 */
public class PaymentAddMerchantBasicsModule {
    private final ProfileView view;

    public PaymentAddMerchantBasicsModule(ProfileView view) {
        this.view = view;
    }

    /**
     * This is an identity cast to the contract type; no new object is made.
     */
    public ProfitModel provideModel(PaymentAddMerchantBasicsModel model) {
        return model;
    }

    public ProfileView provideView() {
        return view;
    }
}
