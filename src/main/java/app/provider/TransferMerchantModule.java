package app.provider;

import app.contract.PaymentModel2;
import app.contract.RefreshView;

import com.melridor.pos_cat.mvp.model.TransferMerchantModel;

/**
 * Module of TransferMerchantActivity: the view it was made with, and TransferMerchantModel as the
 * model the presenter talks to.
 */
public class TransferMerchantModule {

    private final RefreshView view;

    public TransferMerchantModule(RefreshView view) {
        this.view = view;
    }

    /**
     * Returns the same TransferMerchantModel typed as PaymentModel2, so the presenter depends only
     * on the contract.
     */
    public PaymentModel2 bindModel(TransferMerchantModel model) {
        return model;
    }

    public RefreshView provideView() {
        return view;
    }
}
