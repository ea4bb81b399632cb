/*
 * Keeps the MachineDisplacePageOneView given at construction and returns it from getView. asModel
 * returns the passed MachineDisplacePageOneModel itself, typed as MachineDisplacePageOneModel2.
 */
package app.provider;

import app.contract.MachineDisplacePageOneModel2;
import app.contract.MachineDisplacePageOneView;
import com.melridor.pos_cat.mvp.model.MachineDisplacePageOneModel;

/**
 * Module of MachineDisplacePageOneFragment: holds its view and binds MachineDisplacePageOneModel as its model.
 */
public class MachineDisplacePageOneModule {
    private final MachineDisplacePageOneView view;

    public MachineDisplacePageOneModule(MachineDisplacePageOneView view) {
        this.view = view;
    }

    /**
     * No conversion happens: the same object is returned, so anything holding the
     * MachineDisplacePageOneModel2 shares that model's state.
     */
    public MachineDisplacePageOneModel2 asModel(MachineDisplacePageOneModel model) {
        return model;
    }

    public MachineDisplacePageOneView getView() {
        return view;
    }
}
