/*
 * Keeps a MachineSearchView and exposes MachineSearchModel as MachineSearchContract; both methods
 * are package-private, so MachineSearchProvidesFactory in this package can reach them.
 */
package app.provider;

import app.contract.MachineSearchContract;
import app.contract.MachineSearchView;

import com.melridor.pos_cat.mvp.model.MachineSearchModel;

/**
 * Module of the machine search screen: holds its view and binds MachineSearchModel as its model.
 */
public class MachineSearchModule {
    private final MachineSearchView view;

    public MachineSearchModule(MachineSearchView view) {
        this.view = view;
    }

    /**
     * Identity upcast; the same model instance comes back.
     */
    MachineSearchContract provideModel(MachineSearchModel model) {
        return model;
    }

    MachineSearchView provideView() {
        return view;
    }
}
