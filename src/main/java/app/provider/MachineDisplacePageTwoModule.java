/*
 * Keeps the MachineDisplacePageTwoRepository passed at construction, returned by getView(), and
 * exposes MachineDisplacePageTwoModel as MachineDisplacePageTwoContract through asModel.
 */
package app.provider;

import app.contract.MachineDisplacePageTwoContract;
import app.contract.MachineDisplacePageTwoRepository;
import com.melridor.pos_cat.mvp.model.MachineDisplacePageTwoModel;

/**
 * Module of MachineDisplacePageTwoFragment: holds its view and binds MachineDisplacePageTwoModel as its model.
 */
public class MachineDisplacePageTwoModule {
    /**
     * Although named view, its type is MachineDisplacePageTwoRepository; getView() returns it
     * unchanged.
     */
    private final MachineDisplacePageTwoRepository view;

    public MachineDisplacePageTwoModule(MachineDisplacePageTwoRepository view) {
        this.view = view;
    }

    /**
     * Returns the argument itself; only the static type changes.
     */
    public MachineDisplacePageTwoContract asModel(MachineDisplacePageTwoModel model) {
        return model;
    }

    public MachineDisplacePageTwoRepository getView() {
        return view;
    }
}
