/*
 * Keeps a MachineDisplaceInterface as the screen's view and exposes MachineDisplaceModel as
 * MachineDisplaceContractModel through asModel.
 */
package app.provider;

import app.contract.MachineDisplaceContractModel;
import app.contract.MachineDisplaceInterface;
import com.melridor.pos_cat.mvp.model.MachineDisplaceModel;

/**
 * Module of MachineDisplaceActivity: holds its view and binds MachineDisplaceModel as its model.
 */
public class MachineDisplaceModule {
    private final MachineDisplaceInterface view;

    public MachineDisplaceModule(MachineDisplaceInterface view) {
        this.view = view;
    }

    /**
     * Identity upcast; the same model instance comes back.
     */
    public MachineDisplaceContractModel asModel(MachineDisplaceModel model) {
        return model;
    }

    /**
     * Returns the constructor's view on every call.
     */
    public MachineDisplaceInterface getView() {
        return view;
    }
}
