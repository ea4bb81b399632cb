/*
 * A Dagger Factory that returns OrganizationChangeListModule.provideView() as an
 * OrganizationChangeListView. It relies on same-package access to the package-private method and
 * fails with a NullPointerException when the view is null.
 */
package app.provider;

import app.contract.OrganizationChangeListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives the change records screen's view through its module.
 */
public final class OrganizationChangeListProviderFactory implements Factory<OrganizationChangeListView> {
    private final OrganizationChangeListModule module;

    public OrganizationChangeListProviderFactory(OrganizationChangeListModule module) {
        this.module = module;
    }

    public static OrganizationChangeListProviderFactory create(OrganizationChangeListModule module) {
        return new OrganizationChangeListProviderFactory(module);
    }

    @Override
    public OrganizationChangeListView get() {
        // The module is consulted on each call, so no view is cached in the factory.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
