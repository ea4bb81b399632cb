package app.provider;

import app.contract.GenericView;
import app.contract.AccountModel2;
import com.melridor.pos_cat.mvp.model.AddMerchantBasicsModel;

/**
 * Module of a screen: the view it was made with, and AddMerchantBasicsModel as its AccountModel2.
 */
public class AddMerchantBasicsModule {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final GenericView view;

    public AddMerchantBasicsModule(GenericView view) {
        this.view = view;
    }

    public GenericView provideView() {
        return view;
    }

    /**
     * The model itself comes back as AccountModel2, with no wrapper or copy.
     */
    public AccountModel2 bindModel(AddMerchantBasicsModel model) {
        return model;
    }
}
