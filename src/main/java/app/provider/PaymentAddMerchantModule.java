package app.provider;

import app.contract.PaymentAddMerchantModel2;
import app.contract.PaymentView;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantModel;

/**
 * Module of PaymentAddMerchantActivity: holds its view and binds PaymentAddMerchantModel as its model.
 */
public class PaymentAddMerchantModule {
    private final PaymentView view;

    public PaymentAddMerchantModule(PaymentView view) {
        this.view = view;
    }

    /**
     * Same PaymentAddMerchantModel instance, typed as PaymentAddMerchantModel2; no wrapping, so
     * null in gives null out.
     */
    public PaymentAddMerchantModel2 provideModel(PaymentAddMerchantModel model) {
        return model;
    }

    public PaymentView provideView() {
        return view;
    }
}
