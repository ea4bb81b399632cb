package app.provider;

import app.contract.PosterView;
import app.contract.PosterModel;
import com.melridor.pos_cat.mvp.model.AddMerchantPaymentModel;

/**
 * Module of a screen: the view it was made with, and AddMerchantPaymentModel as its PosterModel.
 */
public class AddMerchantPaymentModule {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final PosterView view;

    public AddMerchantPaymentModule(PosterView view) {
        this.view = view;
    }

    public PosterView provideView() {
        return view;
    }

    /**
     * The model itself comes back as PosterModel, with no wrapper or copy.
     */
    public PosterModel bindModel(AddMerchantPaymentModel model) {
        return model;
    }
}
