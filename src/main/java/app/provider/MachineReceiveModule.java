/*
 * Keeps the MachineReceiveApi passed at construction as the screen's view and exposes
 * MachineReceiveModel as MachineReceiveContract through provideModel.
 */
package app.provider;

import app.contract.MachineReceiveContract;
import app.contract.MachineReceiveApi;
import com.melridor.pos_cat.mvp.model.MachineReceiveModel;

/**
 * Module of MachineReceiveActivity: holds its view and binds MachineReceiveModel as its model.
 */
public class MachineReceiveModule {
    /**
     * Although its type is MachineReceiveApi, this is what provideView() hands out.
     */
    private final MachineReceiveApi view;

    public MachineReceiveModule(MachineReceiveApi view) {
        this.view = view;
    }

    /**
     * Returns the argument unchanged.
     */
    public MachineReceiveContract provideModel(MachineReceiveModel model) {
        return model;
    }

    public MachineReceiveApi provideView() {
        return view;
    }
}
