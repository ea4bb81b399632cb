/*
 * Keeps a MachineSearchResultMultiView given at construction and exposes
 * MachineSearchResultMultiModel as MachineSearchResultMultiModel2 through provideModel.
 */
package app.provider;

import app.contract.MachineSearchResultMultiModel2;
import app.contract.MachineSearchResultMultiView;
import com.melridor.pos_cat.mvp.model.MachineSearchResultMultiModel;

/**
 * Module of MachineSearchResultMultiActivity: holds its view and binds MachineSearchResultMultiModel as its model.
 */
public class MachineSearchResultMultiModule {
    private final MachineSearchResultMultiView view;

    public MachineSearchResultMultiModule(MachineSearchResultMultiView view) {
        this.view = view;
    }

    /**
     * Returns the argument itself, with no copy; only the static type changes.
     */
    public MachineSearchResultMultiModel2 provideModel(MachineSearchResultMultiModel model) {
        return model;
    }

    /**
     * Returns the constructor's view on every call.
     */
    public MachineSearchResultMultiView provideView() {
        return view;
    }
}
