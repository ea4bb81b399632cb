/*
 * Keeps an OcrView2 given at construction and passes IdentifyModel through as SettingsModel2.
 */
package app.provider;

import app.contract.SettingsModel2;
import app.contract.OcrView2;

import com.melridor.pos_cat.mvp.model.IdentifyModel;

/**
 * Holds the screen (OcrView2) and binds IdentifyModel to SettingsModel2.
 */
public class IdentifyIdCardModule {
    private final OcrView2 view;

    public IdentifyIdCardModule(OcrView2 view) {
        this.view = view;
    }

    public OcrView2 provideView() {
        return view;
    }

    /**
     * Identity return; no copy is made.
     */
    public SettingsModel2 provideModel(IdentifyModel model) {
        return model;
    }
}
