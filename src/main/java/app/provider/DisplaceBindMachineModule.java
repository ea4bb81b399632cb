/*
 * Holds the DisplaceBindMachineView given at construction and exposes DisplaceBindMachineModel as
 * DisplaceBindMachineModel2 through asModel.
 */
package app.provider;

import app.contract.DisplaceBindMachineModel2;
import app.contract.DisplaceBindMachineView;
import com.melridor.pos_cat.mvp.model.DisplaceBindMachineModel;

/**
 * Module of DisplaceBindMachineActivity: holds its view and binds DisplaceBindMachineModel as its model.
 */
public class DisplaceBindMachineModule {
    private final DisplaceBindMachineView view;

    public DisplaceBindMachineModule(DisplaceBindMachineView view) {
        this.view = view;
    }

    /**
     * Identity upcast: the same instance comes back, and null in gives null out.
     */
    public DisplaceBindMachineModel2 asModel(DisplaceBindMachineModel model) {
        return model;
    }

    /**
     * Returns the constructor's view on every call.
     */
    public DisplaceBindMachineView getView() {
        return view;
    }
}
