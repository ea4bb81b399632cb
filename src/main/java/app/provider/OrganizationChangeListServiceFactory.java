/*
 * A Dagger Factory that produces the AccountView for the change-list screen. It pulls an
 * OrganizationChangeListModel from modelProvider, passes it through the module's bindModel, and
 * null-checks the result. Control always runs provider, then module, then check.
 */
package app.provider;

import app.contract.AccountView;

import com.melridor.pos_cat.mvp.model.OrganizationChangeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the change records screen's model as AccountView through its module.
 */
public final class OrganizationChangeListServiceFactory implements Factory<AccountView> {
    private final OrganizationChangeListModule module;
    /**
     * This supplies the concrete model; its own scope decides whether each get() sees a new or a
     * shared instance.
     */
    private final Provider<OrganizationChangeListModel> modelProvider;

    public OrganizationChangeListServiceFactory(OrganizationChangeListModule module, Provider<OrganizationChangeListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static OrganizationChangeListServiceFactory create(OrganizationChangeListModule module, Provider<OrganizationChangeListModel> modelProvider) {
        return new OrganizationChangeListServiceFactory(module, modelProvider);
    }

    @Override
    public AccountView get() {
        // modelProvider.get() runs before bindModel. Because bindModel returns its argument, the
        // null check really tests the provider's result.
        return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
