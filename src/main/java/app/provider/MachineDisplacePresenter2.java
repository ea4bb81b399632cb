package app.provider;

import app.contract.MachineDisplaceContractModel;
import app.contract.MachineDisplaceInterface;
import com.melridor.pos_cat.mvp.model.MachineDisplaceModel;

/**
 * Module of MachineDisplaceActivity: holds its view and binds MachineDisplaceModel as its model.
 */
public class MachineDisplacePresenter2 {
    private final MachineDisplaceInterface view;

    public MachineDisplacePresenter2(MachineDisplaceInterface view) {
        this.view = view;
    }

    /**
     * Returns the model passed in, typed as MachineDisplaceContractModel. MachineDisplaceModel
     * must keep implementing that interface.
     */
    public MachineDisplaceContractModel asModel(MachineDisplaceModel model) {
        return model;
    }

    public MachineDisplaceInterface getView() {
        return view;
    }
}
