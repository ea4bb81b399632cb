package app.provider;

import app.contract.LoginView;

/**
 * Holds the screen's LoginView for its component.
 */
public class AddAndChangeBankAdapter {

    /**
     * Fixed at construction; provideView always returns this same instance.
     */
    private final LoginView view;

    public AddAndChangeBankAdapter(LoginView view) {
        this.view = view;
    }

    public LoginView provideView() {
        return view;
    }
}
