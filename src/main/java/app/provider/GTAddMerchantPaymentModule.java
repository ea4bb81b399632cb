/*
 * Keeps a PlaceholderView given at construction and exposes GTAddMerchantPaymentModel as
 * ReportModel2 through bindModel.
 */
package app.provider;

import app.contract.PlaceholderView;
import app.contract.ReportModel2;
import com.melridor.pos_cat.mvp.model.GTAddMerchantPaymentModel;

/**
 * Module of a screen: the view it was made with, and GTAddMerchantPaymentModel as its ReportModel2.
 */
public class GTAddMerchantPaymentModule {
    private final PlaceholderView view;

    public GTAddMerchantPaymentModule(PlaceholderView view) {
        this.view = view;
    }

    public PlaceholderView provideView() {
        return view;
    }

    /**
     * Upcast only; the same model instance comes back, with no copy or wrapper.
     */
    public ReportModel2 bindModel(GTAddMerchantPaymentModel model) {
        return model;
    }
}
