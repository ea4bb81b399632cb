/*
 * Holds the OrganizationView passed to the constructor, and provideView returns that same
 * reference each time.
 */
package app.provider;

import app.contract.OrganizationView;

/**
 * Holds OrganizationActivity's OrganizationView for its component.
 */
public class OrganizationModule {

    private final OrganizationView view;

    public OrganizationModule(OrganizationView view) {
        this.view = view;
    }

    public OrganizationView provideView() {
        return view;
    }
}
