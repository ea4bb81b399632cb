package app.provider;

import app.contract.MachineModel;
import app.contract.UserInfoView;

import com.melridor.pos_cat.mvp.model.MineModel;

/**
 * MineFragment's module: holds the fragment's UserInfoView and binds MineModel to the
 * MachineModel interface its presenter takes.
 */
public class MineModule {

    private final UserInfoView view;

    public MineModule(UserInfoView view) {
        this.view = view;
    }

    /**
     * Returns the same MineModel instance, only typed as MachineModel; a null model comes back
     * null.
     */
    MachineModel provideModel(MineModel model) {
        return model;
    }

    UserInfoView provideView() {
        return view;
    }
}
