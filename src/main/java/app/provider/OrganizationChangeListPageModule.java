/*
 * Keeps the OrganizationChangeView2 passed at construction; provideView() always returns that same
 * reference.
 */
package app.provider;

import app.contract.OrganizationChangeView2;

/**
 * Holds OrganizationChangeListPageFragment's OrganizationChangeView2 for its component.
 */
public class OrganizationChangeListPageModule {

    private final OrganizationChangeView2 view;

    public OrganizationChangeListPageModule(OrganizationChangeView2 view) {
        this.view = view;
    }

    public OrganizationChangeView2 provideView() {
        return view;
    }
}
