/*
 * Keeps the screen's MachineTransactionView and passes a MachineTransactionModel on as the
 * MachineTransactionContract type. Both methods are package-private, so only code in app.provider
 * can call them.
 */
package app.provider;

import app.contract.MachineTransactionContract;
import app.contract.MachineTransactionView;
import com.melridor.pos_cat.mvp.model.MachineTransactionModel;

/**
 * Module of MachineTransactionActivity: holds its view and binds MachineTransactionModel as its model.
 */
public class MachineTransactionModule {
    private final MachineTransactionView view;

    public MachineTransactionModule(MachineTransactionView view) {
        this.view = view;
    }

    /**
     * This is an identity cast: the same model instance comes back with its contract type.
     */
    MachineTransactionContract asModel(MachineTransactionModel model) {
        return model;
    }

    MachineTransactionView provideView() {
        return view;
    }
}
