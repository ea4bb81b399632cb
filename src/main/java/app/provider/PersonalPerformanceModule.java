/*
 * Keeps the PersonalPerformanceView it is built with and returns that same instance from
 * provideView to the screen's component.
 */
package app.provider;

import app.contract.PersonalPerformanceView;

/**
 * Holds the screen's PersonalPerformanceView for its component.
 */
public class PersonalPerformanceModule {

    private final PersonalPerformanceView view;

    public PersonalPerformanceModule(PersonalPerformanceView view) {
        this.view = view;
    }

    public PersonalPerformanceView provideView() {
        return view;
    }
}
