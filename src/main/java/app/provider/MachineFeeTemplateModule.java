/*
 * Keeps a MachineFeeTemplateView given at construction and exposes MachineFeeTemplateModel as
 * MachineFeeTemplateContract through asModel.
 */
package app.provider;

import app.contract.MachineFeeTemplateContract;
import app.contract.MachineFeeTemplateView;
import com.melridor.pos_cat.mvp.model.MachineFeeTemplateModel;

/**
 * Module of MachineFeeTemplateActivity: holds its view and binds MachineFeeTemplateModel as its model.
 */
public class MachineFeeTemplateModule {
    private final MachineFeeTemplateView view;

    public MachineFeeTemplateModule(MachineFeeTemplateView view) {
        this.view = view;
    }

    /**
     * Identity upcast: no copy or wrapper, and null in gives null out.
     */
    public MachineFeeTemplateContract asModel(MachineFeeTemplateModel model) {
        return model;
    }

    /**
     * Returns the constructor's view on every call.
     */
    public MachineFeeTemplateView getView() {
        return view;
    }
}
