/*
 * Keeps the UpdateView it was built with and exposes AboutModel under the CustomerModel type,
 * returning the same object it receives.
 */
package app.provider;

import app.contract.CustomerModel;
import app.contract.UpdateView;

import com.melridor.pos_cat.mvp.model.AboutModel;

/**
 * Holds the screen (UpdateView) and binds AboutModel to CustomerModel.
 */
public class AboutModule {
    private final UpdateView view;

    public AboutModule(UpdateView view) {
        this.view = view;
    }

    public UpdateView provideView() {
        return view;
    }

    public CustomerModel provideModel(AboutModel model) {
        return model;
    }
}
