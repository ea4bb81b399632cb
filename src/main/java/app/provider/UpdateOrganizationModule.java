/*
 * Keeps the OrganizationUpdateView passed in and returns it unchanged from provideView().
 */
package app.provider;

import app.contract.OrganizationUpdateView;

/**
 * Holds UpdateOrganizationActivity's OrganizationUpdateView for its component.
 */
public class UpdateOrganizationModule {

    private final OrganizationUpdateView view;

    public UpdateOrganizationModule(OrganizationUpdateView view) {
        this.view = view;
    }

    public OrganizationUpdateView provideView() {
        return view;
    }
}
