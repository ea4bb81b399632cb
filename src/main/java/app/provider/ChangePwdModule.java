/*
 * Keeps the ReplenishView given at construction for provideView. provideModel returns the given
 * ChangePwdModel itself, typed as SmsModel, so no conversion or copy is made.
 */
package app.provider;

import app.contract.SmsModel;
import app.contract.ReplenishView;

import com.melridor.pos_cat.mvp.model.ChangePwdModel;

/**
 * Holds the screen (ReplenishView) and binds ChangePwdModel to SmsModel.
 */
public class ChangePwdModule {
    private final ReplenishView view;

    public ChangePwdModule(ReplenishView view) {
        this.view = view;
    }

    public ReplenishView provideView() {
        return view;
    }

    public SmsModel provideModel(ChangePwdModel model) {
        return model;
    }
}
