/*
 * Keeps a MachineSearchRepository as the screen's view and exposes MachineSearchResultModel as
 * MachineSearchResultContract through package-private methods used by
 * MachineSearchResultServiceFactory.
 */
package app.provider;

import app.contract.MachineSearchResultContract;
import app.contract.MachineSearchRepository;
import com.melridor.pos_cat.mvp.model.MachineSearchResultModel;

/**
 * Module of MachineSearchResultActivity: holds its view and binds MachineSearchResultModel as its model.
 */
public class MachineSearchResultModule {
    /**
     * Although named view, its type is MachineSearchRepository; provideView() returns it
     * unchanged.
     */
    private final MachineSearchRepository view;

    public MachineSearchResultModule(MachineSearchRepository view) {
        this.view = view;
    }

    /**
     * Identity upcast; null in gives null out.
     */
    MachineSearchResultContract provideModel(MachineSearchResultModel model) {
        return model;
    }

    MachineSearchRepository provideView() {
        return view;
    }
}
