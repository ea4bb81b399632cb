/*
 * Keeps the OrganizationChangeView given at construction and returns that same reference from
 * provideView on every call, without a null check.
 */
package app.provider;

import app.contract.OrganizationChangeView;

/**
 * Holds OrganizationChangeDetailActivity's OrganizationChangeView for its component.
 */
public class OrganizationChangeDetailModule {

    private final OrganizationChangeView view;

    public OrganizationChangeDetailModule(OrganizationChangeView view) {
        this.view = view;
    }

    public OrganizationChangeView provideView() {
        return view;
    }
}
