/*
 * Keeps the ProgressView2 given at construction for ChangePhoneViewFactory and passes a
 * ChangePhoneModel through as BindModel for ChangePhoneServiceFactory.
 */
package app.provider;

import app.contract.BindModel;
import app.contract.ProgressView2;

import com.melridor.pos_cat.mvp.model.ChangePhoneModel;

/**
 * Holds the screen (ProgressView2) and binds ChangePhoneModel to BindModel.
 */
public class ChangePhoneModule {
    private final ProgressView2 view;

    public ChangePhoneModule(ProgressView2 view) {
        this.view = view;
    }

    public ProgressView2 provideView() {
        return view;
    }

    /**
     * Returns the argument itself, so a null model yields null.
     */
    public BindModel provideModel(ChangePhoneModel model) {
        return model;
    }
}
