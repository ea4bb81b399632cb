/*
 * Keeps a MachineCirculateView and exposes MachineCirculateModel as MachineCirculateModel2;
 * MachineCirculateServiceFactory and MachineCirculateViewFactory call its package-private methods.
 */
package app.provider;

import app.contract.MachineCirculateModel2;
import app.contract.MachineCirculateView;
import com.melridor.pos_cat.mvp.model.MachineCirculateModel;

/**
 * Module of MachineCirculateActivity: holds its view and binds MachineCirculateModel as its model.
 */
public class MachineCirculateModule {
    private final MachineCirculateView view;

    public MachineCirculateModule(MachineCirculateView view) {
        this.view = view;
    }

    /**
     * Upcast only; null in gives null out.
     */
    MachineCirculateModel2 provideModel(MachineCirculateModel model) {
        return model;
    }

    MachineCirculateView provideView() {
        return view;
    }
}
