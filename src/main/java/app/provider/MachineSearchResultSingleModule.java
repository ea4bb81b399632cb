/*
 * Keeps the view it was built with and passes a MachineSearchResultSingleModel on as
 * MachineSearchRepository2, so one screen's view and model can both be supplied.
 */
package app.provider;

import app.contract.MachineSearchRepository2;
import app.contract.IMachineSearchResultView;
import com.melridor.pos_cat.mvp.model.MachineSearchResultSingleModel;

/**
 * Module of MachineSearchResultSingleActivity: holds its view and binds MachineSearchResultSingleModel as its model.
 */
public class MachineSearchResultSingleModule {
    private final IMachineSearchResultView view;

    public MachineSearchResultSingleModule(IMachineSearchResultView view) {
        this.view = view;
    }

    /**
     * Returns the same model object, typed as the repository contract; it is not wrapped or
     * copied.
     */
    MachineSearchRepository2 provideModel(MachineSearchResultSingleModel model) {
        return model;
    }

    IMachineSearchResultView getView() {
        return view;
    }
}
