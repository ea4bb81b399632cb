package app.provider;

import app.contract.FilterModel;
import app.contract.MachineView2;

import com.melridor.pos_cat.mvp.model.MyMachineModel;

/**
 * Module of the machine list screen: holds its view and binds MyMachineModel as its FilterModel.
 */
public class MyMachineModule {
    private final MachineView2 view;

    public MyMachineModule(MachineView2 view) {
        this.view = view;
    }

    MachineView2 getModule() {
        return view;
    }

    /**
     * Same MyMachineModel instance, typed as FilterModel; getModule returns the view, not a model.
     */
    FilterModel adapt(MyMachineModel model) {
        return model;
    }
}
