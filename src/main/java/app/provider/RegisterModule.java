/*
 * Keeps the register screen's ShareView and passes a RegisterModel on as RegisterModel2. Neither
 * method builds or copies anything.
 */
package app.provider;

import app.contract.RegisterModel2;
import app.contract.ShareView;

import com.melridor.pos_cat.mvp.model.RegisterModel;

/**
 * Register screen module: holds the view (ShareView) and binds RegisterModel to RegisterModel2.
 */
public class RegisterModule {
    private final ShareView view;

    public RegisterModule(ShareView view) {
        this.view = view;
    }

    public ShareView provideRegisterView() {
        return view;
    }

    /**
     * Returns the given model unchanged under the RegisterModel2 type.
     */
    public RegisterModel2 provideRegisterModel(RegisterModel model) {
        return model;
    }
}
