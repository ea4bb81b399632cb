/*
 * Holds one LoginView given at construction and returns that same object from provideView every
 * time.
 */
package app.provider;

import app.contract.LoginView;

/**
 * Holds the screen's LoginView for its component.
 */
public class AddAndChangeBankModule {

    private final LoginView view;

    public AddAndChangeBankModule(LoginView view) {
        this.view = view;
    }

    public LoginView provideView() {
        return view;
    }
}
