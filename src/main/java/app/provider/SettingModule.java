/*
 * Module for the RemoveInfoView screen: provideView returns the constructor's view, and
 * provideModel returns the given SettingModel as a WalletModel2.
 */
package app.provider;

import app.contract.WalletModel2;
import app.contract.RemoveInfoView;

import com.melridor.pos_cat.mvp.model.SettingModel;

/**
 * Holds the screen (RemoveInfoView) and binds SettingModel to WalletModel2.
 */
public class SettingModule {
    private final RemoveInfoView view;

    public SettingModule(RemoveInfoView view) {
        this.view = view;
    }

    public RemoveInfoView provideView() {
        return view;
    }

    public WalletModel2 provideModel(SettingModel model) {
        return model;
    }
}
