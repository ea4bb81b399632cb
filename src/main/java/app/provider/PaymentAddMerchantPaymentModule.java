package app.provider;

import app.contract.BankCardModel;
import app.contract.CardView2;
import com.melridor.pos_cat.mvp.model.PaymentAddMerchantPaymentModel;

/**
 * Module of PaymentAddMerchantPaymentFragment: holds its view and binds PaymentAddMerchantPaymentModel as its model.
 */
public class PaymentAddMerchantPaymentModule {
    private final CardView2 view;

    public PaymentAddMerchantPaymentModule(CardView2 view) {
        this.view = view;
    }

    /**
     * Same PaymentAddMerchantPaymentModel instance, typed as BankCardModel; no wrapping, so null
     * in gives null out.
     */
    public BankCardModel provideModel(PaymentAddMerchantPaymentModel model) {
        return model;
    }

    public CardView2 provideView() {
        return view;
    }
}
