package app.provider;

import app.contract.BindMachineView;
import app.contract.TeamModel;
import com.melridor.pos_cat.mvp.model.HFBindMachineChoiceModel;

/**
 * Module of HFBindMachineChoiceActivity: holds its view and binds HFBindMachineChoiceModel as its model.
 */
public class HFBindMachineChoiceModule {
    private final BindMachineView view;

    public HFBindMachineChoiceModule(BindMachineView view) {
        this.view = view;
    }

    /**
     * Returns the same object, typed as TeamModel. This compiles only while
     * HFBindMachineChoiceModel implements TeamModel.
     */
    public TeamModel provideModel(HFBindMachineChoiceModel model) {
        return model;
    }

    public BindMachineView provideView() {
        return view;
    }
}
