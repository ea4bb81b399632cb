package app.provider;

import app.contract.GTMerchantView;
import app.contract.OrderModel2;
import com.melridor.pos_cat.mvp.model.AddMerchantChoiceTypeModel;

/**
 * Module of a screen: the view it was made with, and AddMerchantChoiceTypeModel as its OrderModel2.
 */
public class AddMerchantChoiceTypeModule {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final GTMerchantView view;

    public AddMerchantChoiceTypeModule(GTMerchantView view) {
        this.view = view;
    }

    public GTMerchantView provideView() {
        return view;
    }

    /**
     * The same AddMerchantChoiceTypeModel object is returned, typed as OrderModel2, not wrapped or
     * copied.
     */
    public OrderModel2 bindModel(AddMerchantChoiceTypeModel model) {
        return model;
    }
}
