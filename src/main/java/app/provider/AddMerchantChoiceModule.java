package app.provider;

import app.contract.MerchantChoiceView;
import app.contract.LearnPlanModel;
import com.melridor.pos_cat.mvp.model.AddMerchantChoiceModel;

/**
 * Module of a screen: the view it was made with, and AddMerchantChoiceModel as its LearnPlanModel.
 */
public class AddMerchantChoiceModule {
    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final MerchantChoiceView view;

    public AddMerchantChoiceModule(MerchantChoiceView view) {
        this.view = view;
    }

    public MerchantChoiceView provideView() {
        return view;
    }

    /**
     * The same AddMerchantChoiceModel object is returned, typed as LearnPlanModel, not wrapped or
     * copied.
     */
    public LearnPlanModel bindModel(AddMerchantChoiceModel model) {
        return model;
    }
}
