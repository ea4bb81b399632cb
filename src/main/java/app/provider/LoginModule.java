package app.provider;

import app.contract.MerchantModel;
import app.contract.MessageView;

import com.melridor.pos_cat.mvp.model.LoginModel;

/**
 * Holds the login screen (MessageView) and binds LoginModel to MerchantModel.
 */
public class LoginModule {
    private final MessageView view;

    public LoginModule(MessageView view) {
        this.view = view;
    }

    public MessageView provideLoginView() {
        return view;
    }

    /**
     * Returns the model passed in, typed as MerchantModel. LoginModel must keep implementing
     * MerchantModel.
     */
    public MerchantModel provideLoginModel(LoginModel model) {
        return model;
    }
}
