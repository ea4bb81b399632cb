package app.provider;

import app.contract.OrganizationUpdateView;

/**
 * Holds UpdateOrganizationActivity's OrganizationUpdateView for its component.
 */
public class UpdateOrganizationAdapter {

    private final OrganizationUpdateView view;

    public UpdateOrganizationAdapter(OrganizationUpdateView view) {
        this.view = view;
    }

    /**
     * Returns the view given at construction; nothing here checks it for null.
     */
    public OrganizationUpdateView provideView() {
        return view;
    }
}
