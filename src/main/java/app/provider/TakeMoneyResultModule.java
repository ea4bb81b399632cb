package app.provider;

import app.contract.SettingsView;

/**
 * Holds the screen's SettingsView for its component.
 */
public class TakeMoneyResultModule {

    private final SettingsView view;

    public TakeMoneyResultModule(SettingsView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view as given, null included.
     */
    public SettingsView provideView() {
        return view;
    }
}
