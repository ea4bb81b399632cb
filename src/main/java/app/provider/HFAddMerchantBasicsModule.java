/*
 * Keeps a SubmitView for HFAddMerchantBasicsViewFactory and passes HFAddMerchantBasicsModel
 * through as StatementModel for HFAddMerchantBasicsFactory.
 */
package app.provider;

import app.contract.StatementModel;
import app.contract.SubmitView;
import com.melridor.pos_cat.mvp.model.HFAddMerchantBasicsModel;

/**
 * Module of HFAddMerchantBasicsFragment: holds its view and binds HFAddMerchantBasicsModel as its model.
 */
public class HFAddMerchantBasicsModule {
    private final SubmitView view;

    public HFAddMerchantBasicsModule(SubmitView view) {
        this.view = view;
    }

    /**
     * Returns its argument; only the static type changes.
     */
    public StatementModel provideModel(HFAddMerchantBasicsModel model) {
        return model;
    }

    public SubmitView provideView() {
        return view;
    }
}
